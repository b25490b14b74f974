// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper under its shrunk getWritableDatabase name (A).
package z1;

public interface SupportSQLiteOpenHelper extends java.io.Closeable {

    /** getWritableDatabase: the open database wrapper */
    Object A();

    @Override
    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
