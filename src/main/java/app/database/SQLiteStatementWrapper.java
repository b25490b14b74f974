package app.database;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements z1.c_2 {

    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns how many rows the UPDATE or DELETE statement changed.
     */
    public final int executeUpdate() {
        return this.statement.executeUpdateDelete();
    }
}
