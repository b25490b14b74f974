// Stands in for GMS measurement's host (zzio-like): its preferences, config, logs and app id, with the readiness checks.
package measure;

public class AnalyticsHost {
    public final PrefsStore prefs;
    public final Config config;
    public final Logs logs;
    private final IdSource ids;

    public AnalyticsHost(PrefsStore prefs, Config config, Logs logs, String appId) {
        this.prefs = prefs;
        this.config = config;
        this.logs = logs;
        this.ids = new IdSource(appId);
    }

    public IdSource idSource() {
        return ids;
    }

    public static void checkInitialized(PrefsStore prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkReady(Logs logs) {
        if (logs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class IdSource {
        private final String appId;

        IdSource(String appId) {
            this.appId = appId;
        }

        public String appId() {
            return appId;
        }
    }
}
