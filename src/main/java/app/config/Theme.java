package app.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Theme extends GeneratedMessageLite implements ThemeOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ORDER_FIELD_NUMBER = 4;
    private static final Theme DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private long id_;
    private int order_;
    private String name_ = "";
    private String color_ = "";

    private Theme() {
    }

    public long getId() {
        return this.id_;
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public String getColor() {
        return this.color_;
    }

    public ByteString getColorBytes() {
        return ByteString.copyFromUtf8(this.color_);
    }

    private void clearColor() {
        this.color_ = getDefaultInstance().getColor();
    }

    private void setColor(String value) {
        value.getClass();
        this.color_ = value;
    }

    private void setColorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.color_ = value.toStringUtf8();
    }

    public int getOrder() {
        return this.order_;
    }

    private void clearOrder() {
        this.order_ = 0;
    }

    private void setOrder(int value) {
        this.order_ = value;
    }

    public static Theme getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeBuilder newBuilder() {
        return (ThemeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ThemeBuilder newBuilder(Theme prototype) {
        return (ThemeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Theme defaultInstance = new Theme();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Theme.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"id_", "name_", "color_", "order_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0004", objects);
            case 3:
                return new Theme();
            case 4:
                return new ThemeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Theme.class) {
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

    public static Theme parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Theme parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Theme parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Theme parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Theme parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Theme parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Theme parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Theme parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Theme parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Theme parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Theme parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Theme parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Theme) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
