package app.config3;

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

public final class ConfigRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;

    private ConfigRequest() {
        this.userId_ = "";
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static ConfigRequest getDefaultInstance() {
        return ConfigRequest.DEFAULT_INSTANCE;
    }

    public static ConfigRequestBuilder newBuilder() {
        return (ConfigRequestBuilder) ConfigRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ConfigRequest.DEFAULT_INSTANCE, input);
    }

    public static ConfigRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return ConfigRequest.DEFAULT_INSTANCE.getParserForType();
    }

    void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = new Object[1];
                fieldNames[0] = "userId_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fieldNames);
            case 3:
                return new ConfigRequest();
            case 4:
                return new ConfigRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protobuf = PARSER;
                if (protobuf == null) {
                    synchronized (ConfigRequest.class) {
                        protobuf = PARSER;
                        if (protobuf == null) {
                            protobuf = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = protobuf;
                        }
                    }
                }

                return protobuf;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public static ConfigRequestBuilder newBuilder(ConfigRequest message) {
        return (ConfigRequestBuilder) ConfigRequest.DEFAULT_INSTANCE.createBuilder(message);
    }

    public static ConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ConfigRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, data);
    }

    public static ConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, data);
    }

    public static ConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, input);
    }

    public static ConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, input);
    }

    public static ConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        ConfigRequest defaultInstance = new ConfigRequest();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigRequest.class, defaultInstance);
    }
}
