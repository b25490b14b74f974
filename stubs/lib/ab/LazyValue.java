// Stands in for kotlin.SynchronizedLazyImpl (what lazy(...) returns), handing on to kotlin.LazyKt.lazy; a() = isInitialized.
package ab;

import java.io.Serializable;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class LazyValue<T> implements Lazy<T>, Serializable {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public LazyValue(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    public boolean a() {
        return isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
