package app.util3;

import android.os.SystemClock;
import android.view.View;

/**
 * Hands a click on to the binding's listener, dropping clicks that follow the last one too closely
 * (a double tap would otherwise start or stop the VPN twice).
 */
public final class ThrottledClickListener implements View.OnClickListener {
    static final long MIN_INTERVAL_MS = 600L;

    public final View view;
    public final View.OnClickListener listener;
    public long lastClickTime;

    public ThrottledClickListener(View view, long lastClickTime, View.OnClickListener listener) {
        this.view = view;
        this.lastClickTime = lastClickTime;
        this.listener = listener;
    }

    @Override
    public void onClick(View clicked) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        listener.onClick(clicked);
    }
}
