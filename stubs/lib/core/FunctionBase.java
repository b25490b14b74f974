// Alias: the shrunk code's name for kotlin.Function.
package core;

public interface FunctionBase<R> extends kotlin.Function<R> {
}
