// Stands in for FrameworkSQLiteOpenHelper.OpenHelper: a SQLiteOpenHelper that hands its events to the support callback.
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {

    public final DatabaseHolder dbRef;

    public final Callback callback;

    public final boolean allowDataLoss;

    public DatabaseOpenHelper(Context context, String name, final DatabaseHolder dbRef, final Callback callback, boolean allowDataLoss) {
        super(context, name, null, callback.version, database -> callback.onCorruption(wrap(dbRef, database).support));
        this.dbRef = dbRef;
        this.callback = callback;
        // allowDataLoss is only stored; the library, given true, deletes the database and retries
        // when opening fails.
        this.allowDataLoss = allowDataLoss;
    }

    static DatabaseWrapper wrap(DatabaseHolder refHolder, SQLiteDatabase database) {
        DatabaseWrapper wrapper = refHolder.db;
        if (wrapper == null || !wrapper.isDelegate(database)) {
            wrapper = new DatabaseWrapper(database);
            refHolder.db = wrapper;
        }
        return wrapper;
    }

    /** The wrapper of the writable (or readable) database, opening it when needed. */
    public DatabaseWrapper getDatabase(boolean writable) {
        SQLiteDatabase database = writable ? getWritableDatabase() : getReadableDatabase();
        return wrap(dbRef, database);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(dbRef, db).support);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(dbRef, db).support);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, db).support, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, db).support, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(dbRef, db).support);
    }

    @Override
    public synchronized void close() {
        super.close();
        dbRef.db = null;
    }
}
