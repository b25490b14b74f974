// Alias: the shrunk code's second name for app.logging.Logger (DEFAULT = Logger.getLogger()).
package app.crash;

public class CrashLogger extends app.logging.Logger {
    public static final CrashLogger DEFAULT = new CrashLogger("FirebaseCrashlytics");

    public CrashLogger(String tag) {
        super(tag);
    }
}
