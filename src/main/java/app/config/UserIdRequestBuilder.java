package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ItemListRequest (the getCdns request); ItemListRequest.newBuilder casts to it.
 */
public final class UserIdRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserIdRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public UserIdRequestBuilder setUserId(String value) {
        // Copies before writing so a built request stays unchanged. The cast holds only for an
        // ItemListRequest instance.
        copyOnWrite();
        ((ItemListRequest) instance).setUserId(value);
        return this;
    }
}
