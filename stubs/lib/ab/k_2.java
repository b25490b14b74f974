// Alias: the shrunk code's name for ab.LazyValue.
package ab;

import kotlin.jvm.functions.Function0;

public final class k_2<T> extends LazyValue<T> {
    public k_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
