// Stands in for com.google.firebase.messaging.FirebaseMessaging.AutoInit: whether the token is fetched automatically.
package app.di;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitState {
    public final FirebaseMessaging messaging;
    public Object subscriber;
    public Object listener;
    public Boolean enabled;
    private boolean initialized;

    public AutoInitState(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    /** Reads the stored auto_init choice once; without one, auto-init stays on. */
    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        messaging.a_3.ensureActive();
        SharedPreferences prefs = messaging.a_3.context.getSharedPreferences("com.google.firebase.messaging", 0);
        // Lacking auto_init: true, unlike the library's manifest meta-data fallback.
        enabled = prefs.contains("auto_init") ? Boolean.valueOf(prefs.getBoolean("auto_init", true)) : Boolean.TRUE;
        initialized = true;
    }
}
