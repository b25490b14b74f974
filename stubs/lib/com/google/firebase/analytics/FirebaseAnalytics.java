// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: events are appended to files/analytics/events.log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import org.json.JSONObject;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final File log;

    private FirebaseAnalytics(Context context) {
        File dir = new File(context.getFilesDir(), "analytics");
        dir.mkdirs();
        this.log = new File(dir, "events.log");
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** One line per event: {"name":..., "params":{...}}. */
    public void logEvent(String name, Bundle params) {
        try {
            JSONObject event = new JSONObject();
            event.put("name", name);
            JSONObject values = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    // Every value becomes text, where Firebase keeps numeric parameters as
                    // numbers.
                    values.put(key, String.valueOf(params.get(key)));
                }
            }
            event.put("params", values);
            synchronized (this) {
                try (Writer out = new FileWriter(log, true)) {
                    out.write(event.toString());
                    out.write('\n');
                }
            }
        } catch (Exception e) {
            // Analytics never fails the caller, as in the real library.
            Log.w("FA", "logEvent " + name + " not recorded", e);
        }
    }
}
