// Stands in for kotlin.io.CloseableKt under its shrunk name (e = closeFinally).
package k6;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {}

    public static void e(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
