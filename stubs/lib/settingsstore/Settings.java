// Stands in for Crashlytics' Settings: the parsed settings JSON and when it expires.
package settingsstore;

import org.json.JSONObject;

public final class Settings {
    public final long expiresAt;
    public final JSONObject json;

    public Settings(long expiresAt, JSONObject json) {
        this.expiresAt = expiresAt;
        this.json = json;
    }
}
