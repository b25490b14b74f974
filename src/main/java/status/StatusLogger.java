package status;

import android.util.Log;

import launcher.Components;
import logging.AppLog;

/**
 * The VPN services' log: each line is a text label (LBL_*) or plain text, with optional
 * arguments, shown on the screen's logger through the app's AppLog.
 */
public class StatusLogger {
    private final String tag;

    public StatusLogger() {
        this("VpnService");
    }

    public StatusLogger(String tag) {
        this.tag = tag;
    }

    public void log(String label) {
        write(label, new Object[0]);
    }

    public void log(String label, String detail) {
        write(label, new Object[]{detail});
    }

    protected void write(String label, Object[] args) {
        // Logcat shows only the first argument, while the sink receives all of them.
        Log.i(tag, args.length == 0 ? label : label + " " + args[0]);
        AppLog sink = sink();
        if (sink != null) {
            sink.d(label, args);
        }
    }

    private static volatile AppLog sink;

    // The log buffer is a Koin singleton; before Koin starts lines go to logcat only.
    static AppLog sink() {
        AppLog found = sink;
        if (found == null) {
            try {
                found = Components.get(AppLog.class);
                sink = found;
            } catch (RuntimeException notStarted) {
                return null;
            }
        }
        return found;
    }
}
