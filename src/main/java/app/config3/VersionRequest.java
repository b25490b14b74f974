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

public final class VersionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final VersionRequest DEFAULT_INSTANCE;
    private String userId_;

    static {
        VersionRequest defaultInstance = new VersionRequest();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionRequest.class, defaultInstance);
    }

    private VersionRequest() {
        this.userId_ = "";
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static VersionRequest getDefaultInstance() {
        return VersionRequest.DEFAULT_INSTANCE;
    }

    public static VersionRequestBuilder newBuilder() {
        return (VersionRequestBuilder) VersionRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(VersionRequest.DEFAULT_INSTANCE, input);
    }

    public static VersionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return VersionRequest.DEFAULT_INSTANCE.getParserForType();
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke obj, Object arg2, Object arg3) {
        switch (obj.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldNames = new Object[1];

                fieldNames[0] = "userId_";
                return newMessageInfo(VersionRequest.DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fieldNames);
            }
            case 3: {
                return new VersionRequest();
            }
            case 4: {
                return new VersionRequestBuilder(VersionRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = VersionRequest.PARSER;
                if (parser == null) {
                    synchronized (VersionRequest.class) {
                        parser = VersionRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(VersionRequest.DEFAULT_INSTANCE);
                            VersionRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public static VersionRequestBuilder newBuilder(VersionRequest prototype) {
        return (VersionRequestBuilder) VersionRequest.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VersionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(VersionRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, data);
    }

    public static VersionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, data);
    }

    public static VersionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, input);
    }

    public static VersionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, input);
    }

    public static VersionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VersionRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
