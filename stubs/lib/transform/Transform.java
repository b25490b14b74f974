// Stands in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl with invokeSuspend under the shrunk name transform.
package transform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class Transform extends RestrictedContinuationImpl {
    public Transform(Continuation completion) {
        super(completion);
    }

    public abstract Object transform(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return transform(result);
    }
}
