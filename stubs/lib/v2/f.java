// Stands in for the log tag holder of androidx.work.impl.constraints (WorkConstraintsTracker).
package v2;

import androidx.work.Logger;

public final class f {

    public static final String a = Logger.tagWithPrefix("WorkConstraintsTracker");

    private f() {
    }
}
