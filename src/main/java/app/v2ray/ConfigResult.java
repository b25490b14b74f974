package app.v2ray;

/** A client config built for the V2Ray core; the empty one (status false) means the config was unusable. */
public final class ConfigResult {
    public final boolean status;
    public final String content;
    public final int socksPort;

    public ConfigResult() {
        this(false, "", 0);
    }

    public ConfigResult(boolean status, String content, int socksPort) {
        this.status = status;
        this.content = content;
        this.socksPort = socksPort;
    }
}
