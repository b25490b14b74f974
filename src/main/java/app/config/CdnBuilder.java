/*
 * Builder for Cdn messages, relying entirely on the protobuf-lite base builder.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;

public final class CdnBuilder extends GeneratedMessageLite.Builder implements CdnOrBuilder {
    public CdnBuilder(GeneratedMessageLite copy) {
        super(copy);
    }
}
