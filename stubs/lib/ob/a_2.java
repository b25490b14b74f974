// Alias: the shrunk code's name for functions.Supplier (kotlin.jvm.functions.Function0).
package ob;

public interface a_2 extends functions.Supplier {
}
