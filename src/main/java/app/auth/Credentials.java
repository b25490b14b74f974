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

public final class Credentials extends GeneratedMessageLite<Credentials, CredentialsBuilder> implements MessageLiteOrBuilder {
  public static final int DEVICE_ID_FIELD_NUMBER = 1;
  private static final Credentials DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public static final int USERNAME_FIELD_NUMBER = 3;
  private String deviceId_;
  private String username_;

  private Credentials() {
    this.deviceId_ = "";
    this.username_ = "";
  }

  private void clearDeviceId() {
    this.deviceId_ = getDefaultInstance().getDeviceId();
  }

  private void clearUsername() {
    this.username_ = getDefaultInstance().getUsername();
  }

  public static Credentials getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CredentialsBuilder newBuilder() {
    return (CredentialsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Credentials parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Credentials parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setDeviceId(String value) {
    value.getClass();
    this.deviceId_ = value;
  }

  private void setDeviceIdBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.deviceId_ = bytes.toStringUtf8();
  }

  private void setUsername(String value) {
    value.getClass();
    this.username_ = value;
  }

  private void setUsernameBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.username_ = bytes.toStringUtf8();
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001Ȉ\u0003Ȉ", new Object[]{"deviceId_", "username_"});
      case 3:
        return new Credentials();
      case 4:
        return new CredentialsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser cachedParser = PARSER;
        Parser result = cachedParser;
        if (cachedParser == null) {
          synchronized (Credentials.class) {
            Parser currentParser = PARSER;
            parser = currentParser;
            if (currentParser == null) {
              GeneratedMessageLite.DefaultInstanceBasedParser<Credentials> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Credentials>(DEFAULT_INSTANCE);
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

  public String getDeviceId() {
    return this.deviceId_;
  }

  public ByteString getDeviceIdBytes() {
    return ByteString.copyFromUtf8(this.deviceId_);
  }

  public String getUsername() {
    return this.username_;
  }

  public ByteString getUsernameBytes() {
    return ByteString.copyFromUtf8(this.username_);
  }

  public static CredentialsBuilder newBuilder(Credentials credentials) {
    return (CredentialsBuilder) DEFAULT_INSTANCE.createBuilder(credentials);
  }

  public static Credentials parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static Credentials parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static Credentials parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static Credentials parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static Credentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Credentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Credentials parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Credentials parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static Credentials parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Credentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    Credentials credentials = new Credentials();
    DEFAULT_INSTANCE = credentials;
    GeneratedMessageLite.registerDefaultInstance(Credentials.class, credentials);
  }
}
