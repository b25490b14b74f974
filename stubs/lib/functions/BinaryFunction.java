// Alias: the shrunk code's name for kotlin.jvm.functions.Function2, typed as SuspendLambda's Function<Object> requires.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
