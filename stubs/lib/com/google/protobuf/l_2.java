// Stands in for com.google.protobuf.CodedInputStream under its shrunk name: holds the real stream (CodedInputStream cannot be subclassed).
package com.google.protobuf;

public final class l_2 {
    public final CodedInputStream input;

    public l_2(CodedInputStream input) {
        this.input = input;
    }
}
