// Stands in for a shrunk name R8 gave three classes: a GMS CancellationToken (post = onCanceledRequested), Crashlytics' SettingsJsonParser (parse) and CachedSettingsIo (file).
package rpc;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import java.io.File;

import org.json.JSONObject;

import settingsstore.Settings;

public class Dispatcher {
    // CancellationToken role.
    public CancellationToken token;
    // CachedSettingsIo role: the settings cache file.
    public File file;

    /** Takes an OnTokenCanceledListener, or a Runnable that R8 merged into a shared class. */
    public Dispatcher post(Object listener) {
        token.onCanceledRequested(listener instanceof OnTokenCanceledListener
                ? (OnTokenCanceledListener) listener
                : ((Runnable) listener)::run);
        return this;
    }

    /** The settings expire at "expires_at" when cached, else cache_duration seconds from now. */
    public Settings parse(JSONObject json) {
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        return new Settings(expiresAt, json);
    }
}
