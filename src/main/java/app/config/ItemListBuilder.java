/*
 * Builder that ItemList creates from its default instance; it adds no setters, so all state and
 * building come from GeneratedMessageLite.Builder.
 */
package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemListBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }
}
