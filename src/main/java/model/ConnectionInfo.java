package model;

import org.json.JSONObject;

/**
 * One server config as the screens show it (a row of the config dialog, the chosen config of the
 * main screen), read from the config's JSON (keys id, name, mode, remark, icon). Which of the
 * user's credentials the config needs follows from its mode, as the tunnels use them: V2Ray
 * takes the UUID, Hysteria the password, the SSH/SSL modes username and password.
 */
public final class ConnectionInfo {
    public final JSONObject config;

    public ConnectionInfo(JSONObject config) {
        this.config = config;
    }

    /** The config's info, or null for no config. */
    public static ConnectionInfo of(JSONObject config) {
        return config == null ? null : new ConnectionInfo(config);
    }

    public long id() {
        // -1 when the id is missing or cannot be read as a number.
        return config.optLong("id", -1L);
    }

    public int getId() {
        // Narrowed to int; an id beyond int range wraps.
        return (int) id();
    }

    /** The name, or null when the config has none. */
    public String name() {
        return text("name");
    }

    public String mode() {
        return text("mode");
    }

    public String getTitle() {
        return name();
    }

    public String getDisplayName() {
        return name();
    }

    public String getSubtitle() {
        return mode();
    }

    public String getConnectionMode() {
        return mode();
    }

    public String getDetail() {
        return text("remark");
    }

    public String getAvatarUrl() {
        return text("icon");
    }

    public boolean isUuidRequired() {
        // The mode is matched exactly and case-sensitively; a missing mode counts as an SSH/SSL
        // mode.
        return "V2RAY".equals(mode());
    }

    public boolean isPasswordRequired() {
        // Every mode but V2Ray needs a password, unknown modes included.
        return !isUuidRequired();
    }

    public boolean isUsernameRequired() {
        // Only V2Ray and Hysteria skip the username.
        return !isUuidRequired() && !"HYSTERIA".equals(mode());
    }

    // The landscape layout's names for the same three rows.
    public boolean isToolbarInputVisible() {
        return isUuidRequired();
    }

    public boolean isSectionInputVisible() {
        return isUsernameRequired();
    }

    public boolean isRowInputVisible() {
        return isPasswordRequired();
    }

    private String text(String key) {
        // isNull covers both an absent key and JSON null, so neither comes back as the text
        // "null".
        return config.isNull(key) ? null : config.optString(key);
    }
}
