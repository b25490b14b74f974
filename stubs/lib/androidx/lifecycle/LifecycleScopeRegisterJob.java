// Stands in for the suspend lambda of androidx.lifecycle.LifecycleCoroutineScopeImpl.register() (compiler-generated, not public).
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

public final class LifecycleScopeRegisterJob implements Function2<Object, Object, Object> {

    private final LifecycleCoroutineScopeImpl scope;

    public LifecycleScopeRegisterJob(LifecycleCoroutineScopeImpl scope, Continuation<?> completion, int unused) {
        this.scope = scope;
    }

    /** Observes the lifecycle from INITIALIZED on; a destroyed lifecycle cancels the scope instead. */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Runs on the caller's thread; the real lambda runs on Dispatchers.Main.immediate.
        Lifecycle lifecycle = scope.getLifecycle$lifecycle_common();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
