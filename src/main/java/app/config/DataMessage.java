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

public final class DataMessage extends d0_2 implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final DataMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String data_ = "";

    static {
        DataMessage dataMessage = new DataMessage();
        DEFAULT_INSTANCE = dataMessage;
        d0_2.registerDefaultInstance(DataMessage.class, dataMessage);
    }

    private DataMessage() {
    }

    public static DataMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataMessageBuilder newBuilder() {
        return (DataMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataMessage parseDelimitedFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(String str) {
        str.getClass();
        this.data_ = str;
    }

    private void setDataBytes(h_2 byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.data_ = byteString.q();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return d0_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"data_"});
            case 3:
                return new DataMessage();
            case 4:
                return new DataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DataMessage.class) {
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

    public String getData() {
        return this.data_;
    }

    public h_2 getDataBytes() {
        return h_2.f(this.data_);
    }

    public static DataMessageBuilder newBuilder(DataMessage dataMessage) {
        return (DataMessageBuilder) DEFAULT_INSTANCE.createBuilder(dataMessage);
    }

    public static DataMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static DataMessage parseFrom(ByteBuffer byteBuffer) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataMessage parseFrom(h_2 byteString) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DataMessage parseFrom(h_2 byteString, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static DataMessage parseFrom(byte[] bytes) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DataMessage parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static DataMessage parseFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataMessage parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static DataMessage parseFrom(l_2 input) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataMessage parseFrom(l_2 input, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
