/*
 * Returns each value unchanged after passing it to c_2.q, and hands the requester and coroutine
 * context straight to the KeyedTransform base class.
 */
package app.glide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import transform.KeyedTransform;

public final class NonNullKeyedTransform extends KeyedTransform {
	@Override
	public final Object transform(Object value) {
		com.bumptech.glide.c_2.q(value);
		return value;
	}

	public NonNullKeyedTransform(Continuation requester, CoroutineContext scheduler) {
		super(requester, scheduler);
	}
}
