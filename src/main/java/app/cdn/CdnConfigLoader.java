package app.cdn;

import org.json.JSONObject;

import checks.NullChecks;

import protect0.Protect;
import protect0.hidden.Hidden0;

// Loads the CDN configuration as JSON; the loading itself is done in native code.
public final class CdnConfigLoader {

    public final android.content.Context context;

    public CdnConfigLoader(android.content.Context context) {
        NullChecks.checkParameter("context", context);
        this.context = context;
    }

    static {
        // Native methods are registered in the static initializer, before any instance exists, so
        // a() is callable as soon as a loader is constructed.
        Protect.registerNativesForClass(13, CdnConfigLoader.class);
        Hidden0.special_clinit_13_20(CdnConfigLoader.class);
    }

    /**
     * Declared native; the JSON is produced entirely outside Java.
     */
    public final native JSONObject a();
}
