package app.config2;

import android.content.Context;

import app.json2.JsonObject;

import app.runtime.Intrinsics;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class AppConfigAssetsLoader {

    public final Context context;

    static {
        // the native methods of this class are bound by the protection runtime
        Protect.registerNativesForClass(5, AppConfigAssetsLoader.class);
        Hidden0.special_clinit_5_20(AppConfigAssetsLoader.class);
    }

    /**
     * A null context is rejected. The native method a is bound when the class initializes, before
     * this constructor can run.
     */
    public AppConfigAssetsLoader(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        this.context = context;
    }

    public final native JsonObject a();
}
