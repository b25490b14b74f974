// Stands in for the compiler-made reference valueRef::set (a kotlin.jvm.internal.AdaptedFunctionReference),
// the function delegate that makes two collectors of the same reference equal.
package pb;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class a_2 extends AdaptedFunctionReference implements Function2 {
    public a_2(AtomicReference receiver) {
        super(2, receiver, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        ((AtomicReference) receiver).set(value);
        return kotlin.Unit.INSTANCE;
    }
}
