package tokens;

/** The TLS protocol version a session asks for (kind 1), e.g. "TLSv1.2"; empty means the default. */
public final class TokenTag {
    public final String value;
    public final int kind;

    public TokenTag(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Null reads as "", which tls() treats as no version, so the default protocols stay.
     */
    public String get() {
        return value != null ? value : "";
    }
}
