// Stands in for okhttp3.internal.platform.Platform under its shrunk names: hands on to Platform.get().
package dd;

import okhttp3.internal.platform.Platform;

public final class e_2 {
    /** Platform.Companion */
    public static final e_2 a = new e_2();

    private e_2() {}

    /** log(message, level, t) */
    public void j(String message, int level, Throwable t) {
        Platform.get().log(message, level, t);
    }

    /** getStackTraceForCloseable, as RealCall.callStart asks for it. */
    public Object h() {
        return Platform.get().getStackTraceForCloseable("response.body().close()");
    }
}
