// Stands in for Crashlytics' BlockingAnalyticsEventLogger receiver: an "_ae" event releases whoever waits for it.
package wire;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

import analytics.listener.BundleListener;

public final class CrashEventListener implements BundleListener {
    public CountDownLatch latch;

    @Override
    public void onEvent(Bundle params, String name) {
        CountDownLatch waiting = latch;
        if (waiting != null && "_ae".equals(name)) {
            waiting.countDown();
        }
    }
}
