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

public final class Cdn extends GeneratedMessageLite implements CdnOrBuilder {
    private static final Cdn DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    private static volatile Parser PARSER = null;
    public static final int URL_FIELD_NUMBER = 3;
    private String url_ = "";

    private Cdn() {
    }

    public static Cdn getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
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

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    public static CdnBuilder newBuilder() {
        return (CdnBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CdnBuilder newBuilder(Cdn prototype) {
        return (CdnBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Cdn defaultInstance = new Cdn();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Cdn.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"id_", "name_", "url_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case 3:
                return new Cdn();
            case 4:
                return new CdnBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Cdn.class) {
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

    public static Cdn parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Cdn parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Cdn parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Cdn parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Cdn parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Cdn parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Cdn parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Cdn parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Cdn parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Cdn parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Cdn parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Cdn parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cdn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
