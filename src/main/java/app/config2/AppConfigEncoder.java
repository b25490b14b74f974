package app.config2;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * The encoding work happens in native method a, which the static initializer binds before any
 * instance exists.
 */
public final class AppConfigEncoder {

    public final String encoding = "utf-8";

    static {
        // the native methods of this class are bound by the protection runtime
        Protect.registerNativesForClass(4, AppConfigEncoder.class);
        Hidden0.special_clinit_4_20(AppConfigEncoder.class);
    }

    public final native String a(String json);
}
