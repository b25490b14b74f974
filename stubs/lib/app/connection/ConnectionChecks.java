// Stands in for GMS com.google.android.gms.common.internal.Objects.equal and Preconditions.checkArgument as the shrunk code calls them ((message, condition)); hands on to the real ones.
package app.connection;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionChecks {
    private ConnectionChecks() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static void check(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }
}
