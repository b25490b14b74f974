package app.nativebridge;

import com.tencent.mmkv.MMKV;

// The stored FCM token, for the category module (a Koin singleton).
public final class NativeTokenResolver {
    /**
     * The token is read under this key, so whatever stores it must use the same key.
     */
    public static final String KEY = "fcm_token";

    public final MMKV mmkv;

    public NativeTokenResolver(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public String token() {
        return mmkv.b(KEY, null);
    }
}
