// Stands in for Crashlytics' AnalyticsEventReceiver: receives one analytics event (params, name).
package analytics.listener;

import android.os.Bundle;

public interface BundleListener {
    void onEvent(Bundle params, String name);
}
