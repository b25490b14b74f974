// Stands in for androidx.work.Logger under its shrunk names (e = get, a = debug); hands on to it.
package j2;

import androidx.work.Logger;

public final class v_2 {

    private final Logger logger;

    private v_2(Logger logger) {
        this.logger = logger;
    }

    /** get */
    public static v_2 e() {
        return new v_2(Logger.get());
    }

    /** debug */
    public void a(String tag, String message) {
        logger.debug(tag, message);
    }
}
