// Alias: the shrunk code's name for functions.UnaryFunction (kotlin.jvm.functions.Function1).
package ob;

public interface l_2<P, R> extends functions.UnaryFunction<P, R> {
}
