// Stands in for com.google.protobuf.GeneratedMessageLite.Builder under its shrunk name.
package com.google.protobuf;

public abstract class y_2<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> extends GeneratedMessageLite.Builder<M, B> {
    protected y_2(M defaultInstance) {
        super(defaultInstance);
    }
}
