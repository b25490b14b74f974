// Stands in for a work-constraints controller of androidx.work.impl.constraints (type only; its toString is logged).
package s2;

public class n_2 {
}
