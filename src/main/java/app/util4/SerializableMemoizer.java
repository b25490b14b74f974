package app.util4;

import com.google.android.gms.internal.measurement.x5_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableMemoizer implements Supplier, Serializable {
    /**
     * Only delegate is serialized; the cached value and the initialized flag are not carried over.
     */
    public transient volatile boolean initialized;
    // Not final: deserialization skips the initializer, so readObject makes the lock again.
    public transient Object lock = new Object();
    public final x5_2 delegate;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;

    public SerializableMemoizer(x5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // If delegate.get throws, initialized stays false and the next call tries
                    // again.
                    Object newValue = delegate.get();
                    value = newValue;
                    // Written after value, so a reader who sees true also sees value.
                    initialized = true;
                    return newValue;
                }
            }
        }
        return value;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        lock = new Object();
    }

    @Override
    public final String toString() {
        return "Suppliers.memoize("
                + (initialized ? "<supplier that returned " + value + ">" : delegate)
                + ")";
    }
}
