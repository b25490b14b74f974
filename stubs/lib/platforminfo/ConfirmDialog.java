// Stands in for androidx.lifecycle.internal.AtomicReference (the holder of Lifecycle.internalScopeRef); holds the lifecycle's own reference.
package platforminfo;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfirmDialog {

    /** The java AtomicReference that holds the lifecycle's coroutine scope. */
    public final Object valueRef;

    public ConfirmDialog(AtomicReference<Object> valueRef) {
        this.valueRef = valueRef;
    }
}
