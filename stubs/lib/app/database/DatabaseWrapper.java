// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (final there): the wrapper of one open SQLiteDatabase.
package app.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class DatabaseWrapper {

    public final SQLiteDatabase delegate;

    /** The real support database over the same connection, for the open-helper callback. */
    public final SupportSQLiteDatabase support;

    public DatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
        this.support = new FrameworkSQLiteDatabase(delegate);
    }

    public boolean isDelegate(SQLiteDatabase database) {
        return delegate == database;
    }
}
