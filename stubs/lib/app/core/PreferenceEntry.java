// Stands in for androidx.work.impl.model.Preference: one key and its long value in WorkManager's Preference table.
package app.core;

public final class PreferenceEntry {

    public final String key;

    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
