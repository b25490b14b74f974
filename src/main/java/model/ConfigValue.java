package model;

/**
 * One app-config entry: a name and its value as the backend sent it (String, Boolean, Number or
 * null). enabled is the value read as a switch.
 */
public final class ConfigValue {
    public final String name;
    public final Object value;
    public final boolean enabled;

    public ConfigValue(String name, Object value) {
        this.name = name;
        this.value = value;
        // True only for Boolean true, a number whose int part is non-zero, "true" in any case, or
        // "1"; "yes", 0.5 and null give false.
        this.enabled = value instanceof Boolean ? (Boolean) value
                : value instanceof Number ? ((Number) value).intValue() != 0
                : value instanceof String && ("true".equalsIgnoreCase((String) value) || "1".equals(value));
    }
}
