/*
 * Builder that DataMessage creates from its default instance; all copying and building come from
 * GeneratedMessageLite.Builder, with no setters added.
 */
package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DataMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DataMessageBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }
}
