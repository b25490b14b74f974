// Stands in for androidx.constraintlayout.core.ArrayRow (type only): a pooled solver row.
package solver;

import app.solver.Poolable;

public class Row implements Poolable {

    /** The row's kind, as the solver tags it. */
    public int type;
}
