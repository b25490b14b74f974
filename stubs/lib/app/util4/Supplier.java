// Stands in for the Guava Supplier shaded into GMS measurement (com.google.common.base.Supplier shape).
package app.util4;

public interface Supplier {
    Object get();
}
