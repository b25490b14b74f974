// Stands in for com.google.protobuf.InvalidProtocolBufferException under its shrunk name; carries the real exception as its cause.
package com.google.protobuf;

public class o0_2 extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 1L;

    public o0_2(InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
