// Stands in for com.google.protobuf.MessageLiteOrBuilder under its shrunk name.
package com.google.protobuf;

public interface e1_2 extends MessageLiteOrBuilder {
}
