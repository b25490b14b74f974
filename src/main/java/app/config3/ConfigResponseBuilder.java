/*
 * Builder for ConfigResponse with no setters of its own; it only passes the given instance to the
 * protobuf lite base builder.
 */
package app.config3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ConfigResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
