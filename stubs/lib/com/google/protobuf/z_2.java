// Stands in for com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser under its shrunk name.
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public class z_2 extends GeneratedMessageLite.DefaultInstanceBasedParser implements k1_2 {
    public z_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
