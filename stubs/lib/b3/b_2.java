// Stands in for kotlin.ExceptionsKt under its shrunk name (e = addSuppressed).
package b3;

import kotlin.ExceptionsKt;

public final class b_2 {
    private b_2() {}

    public static void e(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
