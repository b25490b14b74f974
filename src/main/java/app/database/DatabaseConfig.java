package app.database;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import z1.SupportSQLiteQuery;

/**
 * Function of arity four that carries the query handed to each new cursor.
 */
public final class DatabaseConfig extends Lambda implements Function4 {
    public final SupportSQLiteQuery callback;
    
    public DatabaseConfig(SupportSQLiteQuery callback) {
        super(4);
        this.callback = callback;
    }

    // The lambda's body: binds the query's arguments, then opens the cursor (as the factory does).
    @Override
    public final Object invoke(Object db, Object driver, Object editTable, Object query) {
        return new DatabaseCursorFactory(this).newCursor((android.database.sqlite.SQLiteDatabase) db, (android.database.sqlite.SQLiteCursorDriver) driver, (String) editTable, (android.database.sqlite.SQLiteQuery) query);
    }
}
