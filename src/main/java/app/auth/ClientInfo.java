package app.auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClientInfo extends GeneratedMessageLite<ClientInfo, MessageBuilder> implements MessageLiteOrBuilder {
  public static final int APP_VERSION_FIELD_NUMBER = 5;
  public static final int DEVICE_FIELD_NUMBER = 4;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int PLATFORM_FIELD_NUMBER = 3;
  public static final int USER_ID_FIELD_NUMBER = 2;
  private static final ClientInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private String appVersion_;
  private String device_;
  private String id_;
  private String platform_;
  private String userId_;

  private ClientInfo() {
    this.id_ = "";
    this.userId_ = "";
    this.platform_ = "";
    this.device_ = "";
    this.appVersion_ = "";
  }

  private void clearAppVersion() {
    this.appVersion_ = getDefaultInstance().getAppVersion();
  }

  private void clearDevice() {
    this.device_ = getDefaultInstance().getDevice();
  }

  private void clearId() {
    this.id_ = getDefaultInstance().getId();
  }

  private void clearPlatform() {
    this.platform_ = getDefaultInstance().getPlatform();
  }

  private void clearUserId() {
    this.userId_ = getDefaultInstance().getUserId();
  }

  public static ClientInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageBuilder newBuilder() {
    return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ClientInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ClientInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  void setAppVersion(String value) {
    value.getClass();
    this.appVersion_ = value;
  }

  private void setAppVersionBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.appVersion_ = bytes.toStringUtf8();
  }

  void setDevice(String value) {
    value.getClass();
    this.device_ = value;
  }

  private void setDeviceBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.device_ = bytes.toStringUtf8();
  }

  void setId(String value) {
    value.getClass();
    this.id_ = value;
  }

  private void setIdBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.id_ = bytes.toStringUtf8();
  }

  void setPlatform(String value) {
    value.getClass();
    this.platform_ = value;
  }

  private void setPlatformBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.platform_ = bytes.toStringUtf8();
  }

  void setUserId(String value) {
    value.getClass();
    this.userId_ = value;
  }

  private void setUserIdBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.userId_ = bytes.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Parser parser;
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"id_", "userId_", "platform_", "device_", "appVersion_"});
      case 3:
        return new ClientInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser cachedParser = PARSER;
        Parser result = cachedParser;
        if (cachedParser == null) {
          synchronized (ClientInfo.class) {
            Parser currentParser = PARSER;
            parser = currentParser;
            if (currentParser == null) {
              GeneratedMessageLite.DefaultInstanceBasedParser<ClientInfo> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<ClientInfo>(DEFAULT_INSTANCE);
              PARSER = newParser;
              parser = newParser;
            }
          }
          result = parser;
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public String getAppVersion() {
    return this.appVersion_;
  }

  public ByteString getAppVersionBytes() {
    return ByteString.copyFromUtf8(this.appVersion_);
  }

  public String getDevice() {
    return this.device_;
  }

  public ByteString getDeviceBytes() {
    return ByteString.copyFromUtf8(this.device_);
  }

  public String getId() {
    return this.id_;
  }

  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(this.id_);
  }

  public String getPlatform() {
    return this.platform_;
  }

  public ByteString getPlatformBytes() {
    return ByteString.copyFromUtf8(this.platform_);
  }

  public String getUserId() {
    return this.userId_;
  }

  public ByteString getUserIdBytes() {
    return ByteString.copyFromUtf8(this.userId_);
  }

  public static MessageBuilder newBuilder(ClientInfo clientInfo) {
    return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(clientInfo);
  }

  public static ClientInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static ClientInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static ClientInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static ClientInfo parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ClientInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ClientInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ClientInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static ClientInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ClientInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    ClientInfo clientInfo = new ClientInfo();
    DEFAULT_INSTANCE = clientInfo;
    GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, clientInfo);
  }
}
