package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import pb.Intrinsics;

public final class DatabaseCursorFactory implements SQLiteDatabase.CursorFactory {
    public final DatabaseConfig config;

    public DatabaseCursorFactory(DatabaseConfig dbConfig) {
        this.config = dbConfig;
    }

    /**
     * The query goes to the callback wrapped as a program before the cursor exists, and the cursor
     * itself is a plain SQLiteCursor.
     */
    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        Intrinsics.b(query);
        this.config.callback.c(new SQLiteProgramWrapper(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}
