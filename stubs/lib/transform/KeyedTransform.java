// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl with invokeSuspend under the shrunk name transform.
package transform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class KeyedTransform extends ContinuationImpl {
    public KeyedTransform(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object transform(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return transform(result);
    }
}
