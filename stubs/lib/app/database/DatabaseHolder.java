// Stands in for FrameworkSQLiteOpenHelper.DBRefHolder: keeps the wrapper of the helper's current database.
package app.database;

public final class DatabaseHolder {

    public DatabaseWrapper db;
}
