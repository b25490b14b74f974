package com.quatanix;

import android.app.Application;
import android.content.Context;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Application whose startup logic runs in native code; the static block binds the natives before
 * any of them is called.
 */
public final class DtApplication extends Application {
    public static final int status;

    static {
        status = 0;
        // This must run before attachBaseContext or onCreate, because both are declared native.
        Protect.registerNativesForClass(8, DtApplication.class);
        Hidden0.special_clinit_8_00(DtApplication.class);
    }

    private final native void initialize();

    @Override
    public final native void attachBaseContext(Context context);

    @Override
    public final native void onCreate();
}
