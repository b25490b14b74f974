// Stands in for androidx.sqlite.db.SupportSQLiteQuery under its shrunk bindTo name (c).
package z1;

public interface SupportSQLiteQuery {

    /** bindTo: binds the query's arguments to the compiled program */
    void c(c_2 program);
}
