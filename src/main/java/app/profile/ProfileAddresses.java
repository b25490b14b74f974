package app.profile;

/**
 * The check-user address a config carries itself: its dtProtocol and dtPort on the server's host
 * (e.g. http://host:5000). Null when the config has none, so the user's setting is used.
 */
public final class ProfileAddresses {
    public final ServerProfile profile;

    public ProfileAddresses(ServerProfile profile) {
        this.profile = profile;
    }

    public String getDefaultAddress() {
        return address();
    }

    /**
     * The config holds a single address, so the default and the fallback are the same.
     */
    public String getFallbackAddress() {
        return address();
    }

    private String address() {
        String scheme = profile.dtProtocol;
        String port = profile.dtPort;
        String host = profile.server != null ? profile.server.host : null;
        if (isBlank(scheme) || isBlank(port) || isBlank(host)) {
            return null;
        }
        return scheme.trim() + "://" + host + ":" + port.trim();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
