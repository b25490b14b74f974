// Stands in for com.google.protobuf.AbstractMessageLite under its shrunk name (its protected statics are reached through it).
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class a_2 extends AbstractMessageLite {
}
