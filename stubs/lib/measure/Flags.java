// Stands in for GMS measurement's flag definitions (the two trigger-URI flags Bridge reads).
package measure;

public final class Flags {
    public static final Flag CLASSIFY_TRIGGER_ERRORS = new Flag(Boolean.TRUE);
    // Seconds; the backoff doubles from 1 until it passes this.
    public static final Flag MAX_TRIGGER_BACKOFF = new Flag(64);

    private Flags() {
    }

    /** One flag with its default; an app-specific override takes precedence. */
    public static final class Flag {
        private final Object defaultValue;
        private volatile Object override;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object appOverride) {
            if (appOverride != null) {
                return appOverride;
            }
            Object value = override;
            return value != null ? value : defaultValue;
        }
    }
}
