/*
 * Builder for Theme messages, relying entirely on the protobuf-lite base builder.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;

public final class ThemeBuilder extends GeneratedMessageLite.Builder implements ThemeOrBuilder {
    public ThemeBuilder(GeneratedMessageLite copy) {
        super(copy);
    }
}
