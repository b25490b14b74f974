// Stands in for kotlin.coroutines.CoroutineContext.DefaultImpls (plus) under its shrunk name.
package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
