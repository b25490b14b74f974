package app.holder;

import status.StatusLogger;

/** The V2Ray service's log when the app's log is not there: logcat only. */
public final class DefaultResultHolder extends StatusLogger {
    public DefaultResultHolder() {
        super("V2RayVpnService");
    }
}
