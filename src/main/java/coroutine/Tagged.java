package coroutine;

/** A value handed to the session builders; kind says what it is (2 the payload template, 6 a host name). */
public final class Tagged {
    public final String value;
    public final int kind;

    public Tagged(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public String get() {
        // value stays null in the field; only get() turns null into an empty string.
        return value != null ? value : "";
    }
}
