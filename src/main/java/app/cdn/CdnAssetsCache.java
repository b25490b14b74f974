package app.cdn;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import checks.NullChecks;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class CdnAssetsCache {

    public final MMKV store;

    public final CdnConfigLoader assetsLoader;

    public CdnAssetsCache(MMKV mmkv, CdnConfigLoader cdnAssetsLoader) {
        NullChecks.checkParameter("mmkv", mmkv);
        NullChecks.checkParameter("cdnAssetsLoader", cdnAssetsLoader);
        this.store = mmkv;
        this.assetsLoader = cdnAssetsLoader;
    }

    static {
        // Registers natives for b(), c() and a() at class load; the constructor only stores its
        // two arguments.
        Protect.registerNativesForClass(14, CdnAssetsCache.class);
        Hidden0.special_clinit_14_40(CdnAssetsCache.class);
    }

    public final native List b();

    public final native void c(ArrayList assets);

    /**
     * Static, so it needs no store or loader; it builds the list from a JSONArray alone.
     */
    public static native ArrayList a(JSONArray arr);
}
