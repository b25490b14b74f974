// Stands in for kotlin.ResultKt, also under its shrunk member names (q = throwOnFailure, d = createFailure); not Glide.
package com.bumptech.glide;

import kotlin.ResultKt;

public class c_2 {
    protected c_2() {}

    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        q(result);
    }

    public static Object createFailure(Throwable exception) {
        return d(exception);
    }
}
