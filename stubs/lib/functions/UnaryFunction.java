// Stands in for kotlin.jvm.functions.Function1 as the shrunk code implements it: a class overrides
// either invoke or j (the same method); each default hands on to the other.
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P, R> extends Function1<P, R> {
    @Override
    default R invoke(P value) {
        return j(value);
    }

    default R j(P value) {
        // Overriding neither overflows the stack.
        return invoke(value);
    }
}
