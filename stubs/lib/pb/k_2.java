// Alias: the shrunk code's name for kotlin.jvm.internal.Lambda.
package pb;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
