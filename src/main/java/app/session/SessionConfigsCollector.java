/*
 * Flow collector that writes each emitted SessionConfigs into a shared AtomicReference, so the
 * reference ends up holding the latest one.
 */
package app.session;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Function;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionAdapter;

public final class SessionConfigsCollector implements FlowCollector, FunctionAdapter {
    public final AtomicReference valueRef;

    public SessionConfigsCollector(AtomicReference atomicReference) {
        this.valueRef = atomicReference;
    }

    @Override // ac.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Each emit replaces the previous value, and an item that is not a SessionConfigs fails
        // the cast.
        this.valueRef.set(sessionConfigs);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // equals and hashCode compare the pb.a_2 objects built fresh around valueRef on each call.
        // The other object must be both a FlowCollector and a FunctionAdapter.
        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // pb.FunctionAdapter
    public final Function getFunctionDelegate() {
        return new pb.a_2(this.valueRef);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
