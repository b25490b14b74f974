// Stands in for androidx.constraintlayout.core.ArrayRow as pooled and referenced by its variables (type only).
package app.solver;

public interface Poolable {
}
