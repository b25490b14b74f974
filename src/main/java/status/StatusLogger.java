package status;

import android.util.Log;

import launcher.Components;
import logging.Logger2;

/**
 * The VPN services' log: each line is a text label (LBL_*) or plain text, with optional
 * arguments, shown on the screen's logger through the app's Logger2.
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
        Log.i(tag, args.length == 0 ? label : label + " " + args[0]);
        Logger2 sink = sink();
        if (sink != null) {
            sink.d(label, args);
        }
    }

    private static volatile Logger2 sink;

    // The log buffer is a Koin singleton; before Koin starts lines go to logcat only.
    static Logger2 sink() {
        Logger2 found = sink;
        if (found == null) {
            try {
                found = Components.get(Logger2.class);
                sink = found;
            } catch (RuntimeException notStarted) {
                return null;
            }
        }
        return found;
    }
}
