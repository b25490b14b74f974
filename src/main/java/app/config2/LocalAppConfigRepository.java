package app.config2;

import com.tencent.mmkv.MMKV;

import app.json2.JsonArray;

import app.model.AppConfig;

import java.util.List;

import app.runtime.Intrinsics;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class LocalAppConfigRepository {

    public final MMKV dataSource;

    public final AppConfigEncoder appConfigEncoder;

    public final AppConfigAssetsLoader appConfigAssetsLoader;

    static {
        // the native methods of this class are bound by the protection runtime
        Protect.registerNativesForClass(6, LocalAppConfigRepository.class);
        Hidden0.special_clinit_6_30(LocalAppConfigRepository.class);
    }

    /**
     * All three collaborators must be non-null, or construction throws before any field is
     * assigned.
     */
    public LocalAppConfigRepository(MMKV dataSource, AppConfigEncoder appConfigEncoder, AppConfigAssetsLoader appConfigAssetsLoader) {
        Intrinsics.checkNotNullParameter("dataSource", dataSource);
        Intrinsics.checkNotNullParameter("appConfigEncoder", appConfigEncoder);
        Intrinsics.checkNotNullParameter("appConfigAssetsLoader", appConfigAssetsLoader);
        this.dataSource = dataSource;
        this.appConfigEncoder = appConfigEncoder;
        this.appConfigAssetsLoader = appConfigAssetsLoader;
    }

    /**
     * b produces the AppConfig natively. The static native a turns a JsonArray into a List and
     * needs no instance.
     */
    public final native AppConfig b();

    public static native List a(JsonArray defaultItemsArray);
}
