package e4;

import status.StatusLogger;

/** The DNSTT client's log lines, into the app's log. */
public final class AppLogger extends StatusLogger {
    public AppLogger() {
        super("AlnolixService");
    }

    /**
     * Adds nothing to log(); each line goes out under the name passed to super.
     */
    public void d(String message) {
        log(message);
    }
}
