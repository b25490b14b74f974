// Stands in for com.google.firebase.crashlytics.internal.Logger: Crashlytics' tagged logcat logger.
package app.logging;

import android.util.Log;

public class Logger {
    public static final Logger instance = new Logger("FirebaseCrashlytics");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warn(String message, Throwable thrown) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message, thrown);
        }
    }

    public void error(String message, Throwable thrown) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, thrown);
        }
    }
}
