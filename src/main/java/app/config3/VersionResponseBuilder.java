/*
 * Wraps the given message instance in the protobuf lite base builder; it declares no field
 * setters.
 */
package app.config3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public VersionResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
