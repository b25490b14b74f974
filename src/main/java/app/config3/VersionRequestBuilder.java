/*
 * Builds VersionRequest messages; setUserId returns the builder so calls can be chained.
 */
package app.config3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public VersionRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public VersionRequestBuilder setUserId(String value) {
        // Makes the builder write to its own copy rather than the shared default instance; a null
        // value throws NullPointerException.
        copyOnWrite();
        ((VersionRequest) instance).setUserId(value);
        return this;
    }
}
