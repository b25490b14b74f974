package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ClientInfo; ClientInfo.newBuilder casts createBuilder's result to this type.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder<ClientInfo, MessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from the default ClientInfo, which copyOnWrite copies before any write.
     */
    public MessageBuilder(ClientInfo defaultInstance) {
        super(defaultInstance);
    }

    public MessageBuilder setId(String value) {
        // Every setter copies before writing, so a message already built from this builder stays
        // unchanged. Setters return this, so calls can be chained.
        copyOnWrite();
        ((ClientInfo) instance).setId(value);
        return this;
    }

    public MessageBuilder setUserId(String value) {
        copyOnWrite();
        ((ClientInfo) instance).setUserId(value);
        return this;
    }

    public MessageBuilder setPlatform(String value) {
        copyOnWrite();
        ((ClientInfo) instance).setPlatform(value);
        return this;
    }

    public MessageBuilder setDevice(String value) {
        copyOnWrite();
        ((ClientInfo) instance).setDevice(value);
        return this;
    }

    public MessageBuilder setAppVersion(String value) {
        copyOnWrite();
        ((ClientInfo) instance).setAppVersion(value);
        return this;
    }
}
