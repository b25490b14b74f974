package app.util4;

import com.google.android.gms.internal.measurement.x5_2;

public final class ThreadSafeMemoizer implements Supplier {
    /**
     * delegate is swapped for UNSET once the value is computed, and comparing against it tells get
     * whether to compute.
     */
    public static final DispatchingFactory UNSET;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "delegate".
    public Object value;
    // lock guards the one-time initialization
    public final Object lock = new Object();
    public volatile Supplier delegate;

    public ThreadSafeMemoizer(final x5_2 delegate) {
        this.delegate = delegate;
    }

    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        Supplier delegate = this.delegate;
        if (delegate != UNSET) {
            synchronized (lock) {
                if (this.delegate != UNSET) {
                    Object newValue = this.delegate.get();
                    this.value = newValue;
                    // This volatile write comes after value is set, which publishes value; it also
                    // drops the reference to the original supplier.
                    this.delegate = UNSET;
                    return newValue;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        return "Suppliers.memoize("
                + (delegate == UNSET ? "<supplier that returned " + value + ">" : delegate)
                + ")";
    }

    static {
        // Kind 0, whose get always throws, so the marker can never stand in for a real supplier.
        UNSET = new DispatchingFactory(0);
    }
}
