package app.nativebridge;

import category.LocalCategoryRepository;

import com.tencent.mmkv.MMKV;

import model.ActiveProfile;

import org.json.JSONObject;

// The config the user chose, by id, out of the stored categories.
public final class ConfigRepository {
    public static final String SELECTED_KEY = "selected_config_id";

    public final MMKV mmkv;
    public final LocalCategoryRepository categories;

    public ConfigRepository(MMKV mmkv, LocalCategoryRepository categories) {
        this.mmkv = mmkv;
        this.categories = categories;
    }

    public long getSelectedId() {
        // An id that was never stored reads as -1, meaning none chosen.
        return mmkv.getLong(SELECTED_KEY, -1L);
    }

    public void select(long id) {
        mmkv.putLong(SELECTED_KEY, id);
    }

    /** The chosen config's JSON, or null when none is chosen or it is gone. */
    public JSONObject getSelectedConfig() {
        long id = getSelectedId();
        // Any negative id counts as none.
        return id < 0 ? null : categories.config(id);
    }

    /**
     * The chosen config as the tunnel's ServerProfile, with the user's own username, password and
     * UUID (user.UserRepository); null when none is chosen. Config keys: name, mode, remark,
     * group (V2Ray config), server/proxy {host, port}, sni, payload, tlsVersion, dns {primary,
     * secondary}, udpgw [ports], dtProtocol, dtPort (check-user), obfsPassword, certPin, bandwidth,
     * mtu, localPort, allowInsecure, hyPort, hopInterval.
     */
    public app.profile.ServerProfile getProfile() {
        JSONObject c = getSelectedConfig();
        if (c == null) {
            return null;
        }
        user.UserRepository.Credentials user = new user.UserRepository(mmkv).a();
        JSONObject dns = c.optJSONObject("dns");
        org.json.JSONArray udpgw = c.optJSONArray("udpgw");
        java.util.ArrayList routes = new java.util.ArrayList();
        // A missing udpgw leaves the list empty. A non-numeric entry is added as 0, optInt's
        // default.
        for (int i = 0; udpgw != null && i < udpgw.length(); i++) {
            routes.add(udpgw.optInt(i));
        }
        // The arguments are positional and must match ServerProfile's order. sni is passed twice:
        // once inside Credentials and once on its own. Missing strings become "". mtu defaults to
        // 1500, localPort to 1080, hopInterval to 0 and allowInsecure to false.
        return new app.profile.ServerProfile(
                c.optString("name"),
                new app.profile.Credentials(c.optString("sni"), c.optString("payload")),
                c.optString("remark"),
                c.optString("group"),
                new app.profile.AuthConfig(user.username, user.password, user.uuid),
                endpoint(c.optJSONObject("proxy")),
                endpoint(c.optJSONObject("server")),
                c.optString("dtProtocol"),
                c.optString("dtPort"),
                c.optString("sni"),
                c.optString("obfsPassword"),
                c.optString("certPin"),
                c.optString("bandwidth"),
                c.optInt("mtu", 1500),
                c.optInt("localPort", 1080),
                c.optBoolean("allowInsecure"),
                c.optString("hyPort"),
                c.optInt("hopInterval"),
                new app.profile.DnsServers(dns != null ? dns.optString("primary") : "", dns != null ? dns.optString("secondary") : ""),
                routes,
                c.optString("mode"),
                c.optString("tlsVersion"));
    }

    private static app.profile.Endpoint endpoint(JSONObject o) {
        // An absent block yields host "" and port 0, not null. ProfileAddresses treats the blank
        // host as no address.
        return new app.profile.Endpoint(o != null ? o.optString("host") : "", o != null ? o.optInt("port") : 0);
    }

    public ActiveProfile getActiveProfile() {
        JSONObject config = getSelectedConfig();
        // A config without an id gets 0 from optLong.
        return config == null ? null : new ActiveProfile(config.optLong("id"), config.optString("name"), config.optString("mode"));
    }
}
