package app.session;

import androidx.datastore.core.DataStore;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the latest stored session configs in memory: collecting the store's data puts every
 * update into configsRef.
 */
public final class SessionConfigsReader {
    public final DataStore configsStore;
    /**
     * Null until the store's flow delivers its first value.
     */
    public final AtomicReference configsRef = new AtomicReference();

    public SessionConfigsReader(DataStore configsStore) {
        this.configsStore = configsStore;
    }

    /** Suspends for as long as the store's flow runs. */
    public final Object collectConfigs(Continuation continuation) {
        CollectContinuation state;
        // A set top bit marks this method's own continuation being resumed; subtracting it
        // restores the real label.
        if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CollectContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CollectContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // L$0 keeps the receiver alive across the suspension.
                state.L$0 = this;
                state.label = 1;
                // The store's data flow does not complete by itself, so this call normally ends
                // only on cancellation or failure.
                if (configsStore.getData().collect(new SessionConfigsCollector(configsRef), state) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
