package app.text;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TextEntry extends GeneratedMessageLite implements TextEntryOrBuilder {
    private static final TextEntry DEFAULT_INSTANCE;
    public static final int LABEL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 2;
    private String label_ = "";
    private String text_ = "";

    private TextEntry() {
    }

    private void clearLabel() {
        this.label_ = getDefaultInstance().getLabel();
    }

    private void setLabel(String value) {
        value.getClass();
        this.label_ = value;
    }

    public String getLabel() {
        return this.label_;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    private void setLabelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.label_ = value.toStringUtf8();
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void setText(String value) {
        value.getClass();
        this.text_ = value;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    private void setTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.text_ = value.toStringUtf8();
    }

    public static TextEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextEntry parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextEntry parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TextEntry parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TextEntry parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TextEntry parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TextEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        TextEntry defaultInstance = new TextEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextEntry.class, defaultInstance);
    }

    public static TextEntryBuilder newBuilder() {
        return (TextEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextEntryBuilder newBuilder(TextEntry prototype) {
        return (TextEntryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"label_", "text_"});
            case 3:
                return new TextEntry();
            case 4:
                return new TextEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextEntry.class) {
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
}
