package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ReleaseInfo extends
        GeneratedMessageLite<ReleaseInfo, ReleaseInfoBuilder> implements
        MessageLiteOrBuilder {
    private ReleaseInfo() {
        notes_ = "";
        image_ = "";
    }

    public static final int NOTES_FIELD_NUMBER = 1;
    private String notes_;

    /**
     * @return The notes.
     */
    public String getNotes() {
        return notes_;
    }

    /**
     * @return The bytes for notes.
     */
    public com.google.protobuf.ByteString
    getNotesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(notes_);
    }

    /**
     * @param value The notes to set.
     */
    private void setNotes(
            String value) {
        value.getClass();

        notes_ = value;
    }

    private void clearNotes() {

        notes_ = getDefaultInstance().getNotes();
    }

    /**
     * @param value The bytes for notes to set.
     */
    private void setNotesBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        notes_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private long version_;

    /**
     * @return The version.
     */
    public long getVersion() {
        return version_;
    }

    /**
     * @param value The version to set.
     */
    private void setVersion(long value) {
        version_ = value;
    }

    private void clearVersion() {

        version_ = 0L;
    }

    public static final int IMAGE_FIELD_NUMBER = 3;
    private String image_;

    /**
     * @return The image.
     */
    public String getImage() {
        return image_;
    }

    /**
     * @return The bytes for image.
     */
    public com.google.protobuf.ByteString
    getImageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(image_);
    }

    /**
     * @param value The image to set.
     */
    private void setImage(
            String value) {
        value.getClass();

        image_ = value;
    }

    private void clearImage() {

        image_ = getDefaultInstance().getImage();
    }

    /**
     * @param value The bytes for image to set.
     */
    private void setImageBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();

    }

    public static ReleaseInfo parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReleaseInfo parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReleaseInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReleaseInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReleaseInfo parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReleaseInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReleaseInfo parseFrom(
            InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReleaseInfo parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReleaseInfo parseDelimitedFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReleaseInfo parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReleaseInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReleaseInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static ReleaseInfoBuilder newBuilder() {
        return (ReleaseInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReleaseInfoBuilder newBuilder(ReleaseInfo prototype) {
        return (ReleaseInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Handles the operations the protobuf runtime requests from this message type.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReleaseInfo();
            }
            case NEW_BUILDER: {
                return new ReleaseInfoBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "notes_",
                        "version_",
                        "image_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0002\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ReleaseInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ReleaseInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ReleaseInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ReleaseInfo DEFAULT_INSTANCE;

    static {
        ReleaseInfo defaultInstance = new ReleaseInfo();
        GeneratedMessageLite.
                registerDefaultInstance(ReleaseInfo.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static ReleaseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ReleaseInfo> PARSER;

    public static Parser<ReleaseInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
