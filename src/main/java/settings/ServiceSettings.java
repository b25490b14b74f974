package settings;

import com.tencent.mmkv.MMKV;

// Tunnel service settings kept in MMKV (a Koin singleton).
public final class ServiceSettings {
    public final MMKV mmkv;

    public ServiceSettings(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    /**
     * A stored value that is not a decimal integer makes parseInt throw.
     */
    public int proxyPort() {
        return Integer.parseInt(mmkv.b("PROXY_SERVER_PORT_KEY", "8578"));
    }
}
