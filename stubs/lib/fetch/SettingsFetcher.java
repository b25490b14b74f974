// Stands in for Crashlytics' settings loader state: the background executor the fetch runs on.
package fetch;

import java.util.concurrent.ExecutorService;

public class SettingsFetcher {
    public final Threads threads;

    public SettingsFetcher(ExecutorService background) {
        this.threads = new Threads(background);
    }

    /** CrashlyticsWorkers: the background worker. */
    public static final class Threads {
        public final ExecutorService background;

        public Threads(ExecutorService background) {
            this.background = background;
        }
    }
}
