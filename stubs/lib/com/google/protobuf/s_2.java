// Stands in for com.google.protobuf.ExtensionRegistryLite under its shrunk name (a parameter type only).
package com.google.protobuf;

public class s_2 extends ExtensionRegistryLite {
    s_2() {
    }
}
