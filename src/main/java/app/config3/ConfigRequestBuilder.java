/*
 * Builds ConfigRequest messages: setUserId first makes the builder's instance its own copy, so the
 * shared default stays untouched, and a null value throws NullPointerException.
 */
package app.config3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public ConfigRequestBuilder setUserId(String value) {
        copyOnWrite();
        ((ConfigRequest) instance).setUserId(value);
        return this;
    }
}
