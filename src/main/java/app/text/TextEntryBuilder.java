/*
 * Builder that TextEntry creates from its own default instance when newBuilder is called.
 */
package app.text;

import com.google.protobuf.GeneratedMessageLite;

public final class TextEntryBuilder extends GeneratedMessageLite.Builder implements TextEntryOrBuilder {
    public TextEntryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
