// Stands in for kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0) under its shrunk name (not protobuf).
package com.google.protobuf;

import ab.LazyValue;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class c2_2 {
    private c2_2() {}

    public static <T> LazyValue<T> l(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyValue<>(mode, initializer);
    }
}
