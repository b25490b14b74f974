/*
 * Returns each value unchanged after passing it to c_2.q, and is built from a requester alone,
 * with no coroutine context.
 */
package app.glide;

import kotlin.coroutines.Continuation;
import transform.Transform;

public final class NonNullTransform extends Transform {
    @Override
    public final Object transform(Object value) {
        com.bumptech.glide.c_2.q(value);
        return value;
    }

    public NonNullTransform(Continuation requester) {
        super(requester);
    }
}
