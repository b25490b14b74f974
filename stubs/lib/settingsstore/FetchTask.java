// Stands in for Crashlytics' settings fetch (SettingsSpiCall.invoke): this build has no Crashlytics backend, so no settings JSON is fetched.
package settingsstore;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class FetchTask implements Callable<JSONObject> {
    public final int kind;
    public final Object owner;

    public FetchTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public JSONObject call() {
        // Always null, as a failed Crashlytics fetch gives.
        return null;
    }
}
