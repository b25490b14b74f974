// Stands in for GMS measurement's delayed runnable: after the delay it retries the next queued trigger URI.
package measure;

import android.os.Handler;
import android.os.Looper;

public class DelayedTask implements Runnable {
    private final UriTriggers triggers;
    private final AnalyticsHost host;
    private final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask(UriTriggers triggers, AnalyticsHost host, int kind) {
        this.triggers = triggers;
        this.host = host;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        triggers.processNext();
    }
}
