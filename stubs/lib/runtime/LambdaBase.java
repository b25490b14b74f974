// Alias: the shrunk code's name for kotlin.jvm.internal.Lambda.
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
