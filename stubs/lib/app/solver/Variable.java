// Stands in for androidx.constraintlayout.core.SolverVariable as the in-tree solver rows use it (their row type is not the library's).
package app.solver;

import java.util.Arrays;

public class Variable {

    public static final int STRENGTH_NUMBER = 9;

    public int id = -1;

    public int usageCount;

    public final float[] strengths = new float[STRENGTH_NUMBER];

    /** The rows this variable appears in. */
    public Poolable[] rows = new Poolable[16];

    public int rowCount;

    /** addToRow: records a row that uses this variable, once. */
    public final void addTo(Poolable row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount++] = row;
    }

    /** removeFromRow */
    public final void removeFrom(Poolable row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                System.arraycopy(rows, i + 1, rows, i, rowCount - i - 1);
                rowCount--;
                rows[rowCount] = null;
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "" + id;
    }
}
