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

public final class AuthToken extends GeneratedMessageLite<AuthToken, AuthTokenBuilder> implements MessageLiteOrBuilder {
  public static final int DEVICE_ID_FIELD_NUMBER = 1;
  private static final AuthToken DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public static final int TOKEN_FIELD_NUMBER = 3;
  public static final int USER_ID_FIELD_NUMBER = 2;
  private String deviceId_;
  private String token_;
  private String userId_;

  private AuthToken() {
    this.deviceId_ = "";
    this.userId_ = "";
    this.token_ = "";
  }

  private void clearDeviceId() {
    this.deviceId_ = getDefaultInstance().getDeviceId();
  }

  private void clearToken() {
    this.token_ = getDefaultInstance().getToken();
  }

  private void clearUserId() {
    this.userId_ = getDefaultInstance().getUserId();
  }

  public static AuthToken getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AuthTokenBuilder newBuilder() {
    return (AuthTokenBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static AuthToken parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AuthToken parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  void setDeviceId(String value) {
    value.getClass();
    this.deviceId_ = value;
  }

  private void setDeviceIdBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.deviceId_ = bytes.toStringUtf8();
  }

  void setToken(String value) {
    value.getClass();
    this.token_ = value;
  }

  private void setTokenBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.token_ = bytes.toStringUtf8();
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"deviceId_", "userId_", "token_"});
      case 3:
        return new AuthToken();
      case 4:
        return new AuthTokenBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser cachedParser = PARSER;
        Parser result = cachedParser;
        if (cachedParser == null) {
          synchronized (AuthToken.class) {
            Parser currentParser = PARSER;
            parser = currentParser;
            if (currentParser == null) {
              GeneratedMessageLite.DefaultInstanceBasedParser<AuthToken> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<AuthToken>(DEFAULT_INSTANCE);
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

  public String getToken() {
    return this.token_;
  }

  public ByteString getTokenBytes() {
    return ByteString.copyFromUtf8(this.token_);
  }

  public String getUserId() {
    return this.userId_;
  }

  public ByteString getUserIdBytes() {
    return ByteString.copyFromUtf8(this.userId_);
  }

  public static AuthTokenBuilder newBuilder(AuthToken authToken) {
    return (AuthTokenBuilder) DEFAULT_INSTANCE.createBuilder(authToken);
  }

  public static AuthToken parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static AuthToken parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static AuthToken parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static AuthToken parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static AuthToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AuthToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthToken parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AuthToken parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static AuthToken parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AuthToken parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    AuthToken authToken = new AuthToken();
    DEFAULT_INSTANCE = authToken;
    GeneratedMessageLite.registerDefaultInstance(AuthToken.class, authToken);
  }
}
