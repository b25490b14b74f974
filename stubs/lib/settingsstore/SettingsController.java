// Stands in for Crashlytics' SettingsController state (parser, cache, request, current and pending settings).
package settingsstore;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import rpc.Dispatcher;
import tasks.TaskSource;

public class SettingsController {
    public Dispatcher parser;
    public Dispatcher cache;
    public SettingsRequest request;
    public Context context;
    public final AtomicReference<Settings> settings = new AtomicReference<>();
    public final AtomicReference<TaskSource> pending = new AtomicReference<>(new TaskSource());

    public static void logSettings(JSONObject json, String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
