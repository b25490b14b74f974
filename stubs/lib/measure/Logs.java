// Stands in for GMS measurement's logger: error/warn channels and the safe-argument wrapper.
package measure;

import android.util.Log;

public class Logs {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);

    /** Marks a value as safe to log; here it is logged as its string. */
    public static Object safe(Object value) {
        return String.valueOf(value);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void logArgs(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}
