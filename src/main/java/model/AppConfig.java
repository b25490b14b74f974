package model;

import app.config2.LocalAppConfigRepository;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The app config: entries by name, as the local repository loaded them.
public final class AppConfig {
    public final Map<String, ConfigValue> items;

    public AppConfig(Map<String, ConfigValue> items) {
        // Copied, so later changes to the caller's map do not reach this config.
        this.items = new LinkedHashMap<>(items);
    }

    public AppConfig(List<ConfigValue> values) {
        this.items = new LinkedHashMap<>();
        for (ConfigValue v : values) {
            // A repeated name keeps the last value, in the place where the name first appeared.
            items.put(v.name, v);
        }
    }

    public AppConfig(LocalAppConfigRepository repository) {
        this(repository.load().items);
    }

    /** The entry, or an entry holding null when the key is absent. */
    public ConfigValue get(String name) {
        ConfigValue v = items.get(name);
        // Never returns null; the placeholder entry is not stored in items.
        return v != null ? v : new ConfigValue(name, null);
    }

    /** The entry, or one holding the fallback when the key is absent or null. */
    public ConfigValue get(String name, Object fallback) {
        ConfigValue v = items.get(name);
        return v != null && v.value != null ? v : new ConfigValue(name, fallback);
    }

    public ConfigValue find(String name) {
        return get(name);
    }

    public ConfigValue getConfigValue(String name) {
        return get(name);
    }

    // The typed getters give the entry with its value as the screens' bindings cast it: Boolean,
    // String or Integer (null when the key is absent or unreadable).
    public ConfigValue getValue(String name) {
        return get(name);
    }

    public ConfigValue getString(String name) {
        Object v = get(name).value;
        // Non-string values become their toString form: Boolean true gives "true".
        return new ConfigValue(name, v != null ? v.toString() : null);
    }

    public ConfigValue getBoolean(String name, boolean fallback) {
        ConfigValue v = items.get(name);
        // Present with a value: its switch reading, so "1" or "TRUE" gives true; absent or null:
        // the fallback.
        return new ConfigValue(name, v != null && v.value != null ? v.enabled : fallback);
    }

    public ConfigValue getBool(String name, boolean fallback) {
        return getBoolean(name, fallback);
    }

    public ConfigValue getInt(String name) {
        Object v = get(name).value;
        Integer number = null;
        if (v instanceof Number) {
            number = ((Number) v).intValue();
        } else if (v != null) {
            try {
                // Text is parsed as a double and cut toward zero: "3.9" gives 3, " 7 " gives 7,
                // "1e3" gives 1000.
                number = (int) Double.parseDouble(v.toString().trim());
            } catch (NumberFormatException e) {
                number = null;
            }
        }
        return new ConfigValue(name, number);
    }

    public ConfigValue getIntValue(String name) {
        return getInt(name);
    }
}
