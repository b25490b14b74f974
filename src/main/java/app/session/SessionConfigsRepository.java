package app.session;

import android.util.Log;

import androidx.datastore.core.DataStore;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Writes new session configs to their store; a failed write is logged and dropped. */
public final class SessionConfigsRepository {
    public final DataStore configsStore;

    public SessionConfigsRepository(DataStore configsStore) {
        this.configsStore = configsStore;
    }

    /** configs is only read on the first call; a resume passes null, the write already holds it. */
    public final Object updateConfigs(SessionConfigs configs, Continuation continuation) {
        RepositoryContinuation state;
        // A set top bit means this method's continuation is being resumed; clearing it leaves the
        // step to continue from.
        if (continuation instanceof RepositoryContinuation && (((RepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (RepositoryContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new RepositoryContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        try {
            switch (state.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The label is set before the call so a resume after suspension lands in case
                    // 1.
                    state.label = 1;
                    // The update lambda (kind 0) replaces the stored value with configs.
                    if (configsStore.updateData(new ConfigsSuspendLambda(configs, null, 0), state) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    break;
                case 1:
                    // On resume, a failed write is rethrown here and then handled by the catch
                    // below.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception e) {
            // Kotlin declares no checked exceptions, so the store's IOException is caught here.
            if (!(e instanceof IOException)) {
                // Anything but an IOException, cancellation included, reaches the caller.
                throw e;
            }
            // The previously stored configs stay in place and the write is not retried.
            Log.w("FirebaseSessions", "Failed to update config values: " + e);
        }
        return Unit.INSTANCE;
    }
}
