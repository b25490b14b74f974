package app.text;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Reply of TextService.getTexts: repeated TextEntry data = 1.
 */
public final class TextsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextsResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int DATA_FIELD_NUMBER = 1;
    private ProtobufList data_ = GeneratedMessageLite.emptyProtobufList();

    static {
        TextsResponse defaultInstance = new TextsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextsResponse.class, defaultInstance);
    }

    private TextsResponse() {
    }

    public List<TextEntry> getDataList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public TextEntry getData(int index) {
        return (TextEntry) this.data_.get(index);
    }

    public static TextsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TextsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"data_", TextEntry.class});
            case 3:
                return new TextsResponse();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextsResponse.class) {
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
        Builder(TextsResponse defaultInstance) {
            super(defaultInstance);
        }
    }
}
