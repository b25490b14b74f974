package app.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.d0_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.h_2;
import com.google.protobuf.Parser;
import com.google.protobuf.l_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserRequest extends d0_2 implements MessageLiteOrBuilder {
    private static final UserRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    static {
        UserRequest userRequest = new UserRequest();
        DEFAULT_INSTANCE = userRequest;
        d0_2.registerDefaultInstance(UserRequest.class, userRequest);
    }

    private UserRequest() {
    }

    public static UserRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static UserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserRequestBuilder newBuilder() {
        return (UserRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserRequest parseDelimitedFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(h_2 byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.q();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return d0_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"userId_"});
            case 3:
                return new UserRequest();
            case 4:
                return new UserRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getUserId() {
        return this.userId_;
    }

    public h_2 getUserIdBytes() {
        return h_2.f(this.userId_);
    }

    public static UserRequestBuilder newBuilder(UserRequest userRequest) {
        return (UserRequestBuilder) DEFAULT_INSTANCE.createBuilder(userRequest);
    }

    public static UserRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static UserRequest parseFrom(ByteBuffer byteBuffer) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserRequest parseFrom(h_2 byteString) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserRequest parseFrom(h_2 byteString, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static UserRequest parseFrom(byte[] bytes) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserRequest parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static UserRequest parseFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserRequest parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static UserRequest parseFrom(l_2 input) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRequest parseFrom(l_2 input, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
