// Stands in for androidx.room.SharedSQLiteStatement, handing out the app's statement wrapper (app.database's copy of FrameworkSQLiteStatement).
package statement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.lang.reflect.Field;

public class SharedStatement {

    /** The in-tree wrapper the callers type the statement as. */
    private static final String WRAPPER = "app.database.SQLiteStatementWrapper";

    public final RoomDatabase database;

    public final String sql;

    public SharedStatement(RoomDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /** A compiled statement on the database's own connection. */
    @SuppressWarnings("unchecked")
    public <T> T acquire() {
        database.assertNotMainThread();
        try {
            FrameworkSQLiteDatabase support = (FrameworkSQLiteDatabase) database.getOpenHelper().getWritableDatabase();
            // The framework wrapper keeps the connection private; the in-tree wrapper needs it.
            Field delegate = FrameworkSQLiteDatabase.class.getDeclaredField("delegate");
            delegate.setAccessible(true);
            SQLiteStatement statement = ((SQLiteDatabase) delegate.get(support)).compileStatement(sql);
            return (T) Class.forName(WRAPPER).getConstructor(SQLiteStatement.class).newInstance(statement);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the statement: each acquire compiles a fresh one. */
    public void release(Object statement) {
        // Room instead keeps one statement per instance, and release only frees it for reuse
        // without closing it.
        try {
            ((java.io.Closeable) statement).close();
        } catch (java.io.IOException ignored) {
            // SQLiteProgram.close does not throw
        }
    }
}
