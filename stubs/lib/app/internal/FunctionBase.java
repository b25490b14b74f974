// Alias: the shrunk code's name for kotlin.jvm.internal.Lambda.
package app.internal;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
