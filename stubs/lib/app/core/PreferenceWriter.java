// Stands in for PreferenceDao_Impl's insertion adapter; hands on to the real PreferenceDao of the database.
package app.core;

import androidx.work.impl.model.Preference;

import work.WorkDatabase;

public final class PreferenceWriter {

    public final WorkDatabase database;

    public PreferenceWriter(WorkDatabase database) {
        this.database = database;
    }

    public void insert(PreferenceEntry entry) {
        database.database.preferenceDao().insertPreference(new Preference(entry.key, entry.value));
    }
}
