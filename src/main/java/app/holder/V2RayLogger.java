package app.holder;

import status.StatusLogger;

/** The V2Ray service's log when the app's log is not there: logcat only. */
public final class V2RayLogger extends StatusLogger {
    public V2RayLogger() {
        // This is the same tag ServiceLocator's logger uses, so both write under one name.
        super("V2RayVpnService");
    }
}
