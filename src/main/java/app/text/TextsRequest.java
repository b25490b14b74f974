package app.text;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Request of TextService.getTexts: string user_id = 1.
 */
public final class TextsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextsRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    static {
        TextsRequest defaultInstance = new TextsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextsRequest.class, defaultInstance);
    }

    private TextsRequest() {
    }

    public String getUserId() {
        return this.userId_;
    }

    public static TextsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TextsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"userId_"});
            case 3:
                return new TextsRequest();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder(TextsRequest defaultInstance) {
            super(defaultInstance);
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((TextsRequest) instance).setUserId(value);
            return this;
        }
    }
}
