// Alias: the shrunk code's name for functions.UnaryFunction (kotlin.jvm.functions.Function1).
package functions;

public interface Function1<P, R> extends UnaryFunction<P, R> {
}
