// Stands in for com.google.android.gms.common.internal.Preconditions as the shrunk code calls it: (message, condition) order; hands on to the real checks.
package common;

import com.google.android.gms.common.internal.Preconditions;

public class Checks {
    protected Checks() {
    }

    public static void argument(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    public static void checkState(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
