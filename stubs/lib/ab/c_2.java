// Alias: the shrunk code's name for kotlin.Lazy (implemented by ab.LazyValue, what c2_2.l returns).
package ab;

public interface c_2<T> extends kotlin.Lazy<T> {
}
