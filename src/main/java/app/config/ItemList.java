package app.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.d0_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.h_2;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.l_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ItemList extends d0_2 implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final ItemList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private ProtobufList data_ = d0_2.emptyProtobufList();

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        d0_2.registerDefaultInstance(ItemList.class, itemList);
    }

    private ItemList() {
    }

    public static ItemList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    private void addData(Cdn cdn) {
        cdn.getClass();
        ensureDataIsMutable();
        this.data_.add(cdn);
    }

    private void addAllData(Iterable<? extends Cdn> iterable) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(iterable, this.data_);
    }

    private void clearData() {
        this.data_ = d0_2.emptyProtobufList();
    }

    private void ensureDataIsMutable() {
        ProtobufList list = this.data_;
        if (list.isModifiable()) {
            return;
        }
        this.data_ = d0_2.mutableCopy(list);
    }

    private void removeData(int i) {
        ensureDataIsMutable();
        this.data_.remove(i);
    }

    private void setData(int i, Cdn cdn) {
        cdn.getClass();
        ensureDataIsMutable();
        this.data_.set(i, cdn);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemList parseDelimitedFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void addData(int i, Cdn cdn) {
        cdn.getClass();
        ensureDataIsMutable();
        this.data_.add(i, cdn);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return d0_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"data_", Cdn.class});
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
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

    public Cdn getData(int i) {
        return (Cdn) this.data_.get(i);
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public List<Cdn> getDataList() {
        return this.data_;
    }

    public CdnOrBuilder getDataOrBuilder(int i) {
        return (CdnOrBuilder) this.data_.get(i);
    }

    public List<? extends CdnOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public static ItemListBuilder newBuilder(ItemList itemList) {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder(itemList);
    }

    public static ItemList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ItemList parseFrom(ByteBuffer byteBuffer) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ItemList parseFrom(h_2 byteString) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ItemList parseFrom(h_2 byteString, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ItemList parseFrom(byte[] bytes) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ItemList parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ItemList parseFrom(InputStream inputStream) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ItemList parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ItemList parseFrom(l_2 input) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList parseFrom(l_2 input, ExtensionRegistryLite registry) throws o0_2 {
        return d0_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
