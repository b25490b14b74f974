// Stands in for a work-constraints state of androidx.work.impl.constraints (type only).
package o2;

public class c_2 {
}
