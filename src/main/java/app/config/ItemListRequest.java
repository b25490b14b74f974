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

public final class ItemListRequest extends d0_2 implements MessageLiteOrBuilder {
    private static final ItemListRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    static {
        ItemListRequest itemListRequest = new ItemListRequest();
        DEFAULT_INSTANCE = itemListRequest;
        d0_2.registerDefaultInstance(ItemListRequest.class, itemListRequest);
    }

    private ItemListRequest() {
    }

    public static ItemListRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public final void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(h_2 byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.q();
    }

    public static ItemListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getUserId() {
        return this.userId_;
    }

    public h_2 getUserIdBytes() {
        return h_2.f(this.userId_);
    }

    public static UserIdRequestBuilder newBuilder() {
        return (UserIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListRequest parseDelimitedFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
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
                return new ItemListRequest();
            case 4:
                return new UserIdRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListRequest.class) {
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

    public static UserIdRequestBuilder newBuilder(ItemListRequest itemListRequest) {
        return (UserIdRequestBuilder) DEFAULT_INSTANCE.createBuilder(itemListRequest);
    }

    public static ItemListRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ItemListRequest parseFrom(ByteBuffer byteBuffer) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ItemListRequest parseFrom(h_2 byteString) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ItemListRequest parseFrom(h_2 byteString, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ItemListRequest parseFrom(byte[] bytes) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ItemListRequest parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ItemListRequest parseFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ItemListRequest parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ItemListRequest parseFrom(l_2 input) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemListRequest parseFrom(l_2 input, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
