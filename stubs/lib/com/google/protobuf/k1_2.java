// Stands in for com.google.protobuf.Parser under its shrunk name.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public interface k1_2 extends Parser {
}
