// Stands in for a shrunk class of merged callbacks: kind 13 cancels a location request's ICancelToken; as an analytics receiver it logs the event as a Crashlytics breadcrumb.
package callbacks;

import android.os.Bundle;
import android.util.Log;

import analytics.listener.BundleListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import common.CancelToken;

public final class MultiCallback implements OnTokenCanceledListener, BundleListener {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCanceled() {
        if (kind == 13 && target != null) {
            ((CancelToken) target).cancel();
        }
    }

    @Override
    public void onEvent(Bundle params, String name) {
        Log.d("FirebaseCrashlytics", "Breadcrumb: " + name + " " + params);
    }
}
