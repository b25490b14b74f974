// Stands in for kotlin.jvm.functions.Function0 as the shrunk code implements it: each class overrides
// one of invoke, b, get or create (all the same method); each default hands on to the next, so any
// name reaches the one a class overrides.
package functions;

import kotlin.jvm.functions.Function0;

public interface Supplier<R> extends Function0<R> {
    @Override
    default R invoke() {
        return b();
    }

    default R b() {
        return get();
    }

    default R get() {
        return create();
    }

    default R create() {
        // A class overriding none of these four overflows the stack.
        return invoke();
    }

    /** Another caller-side name of invoke (app.restore.StateRestorer's onAttach). */
    default R prepare() {
        return invoke();
    }
}
