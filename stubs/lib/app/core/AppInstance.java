// Stand-in for com.google.firebase.FirebaseApp: the process's application context.
package app.core;

import android.app.ActivityThread;
import android.content.Context;

public final class AppInstance {
    private static AppInstance instance;

    public final Context context;

    private AppInstance(Context context) {
        this.context = context;
    }

    /** The default app, made from the running Application as FirebaseInitProvider does at start. */
    public static synchronized AppInstance getInstance() {
        // Unlike FirebaseApp, the first call creates the default app itself.
        if (instance == null) {
            Context app = ActivityThread.currentApplication();
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            instance = new AppInstance(app);
        }
        return instance;
    }

    /** checkNotDeleted(): this stand-in is never deleted. */
    public void ensureActive() {
    }
}
