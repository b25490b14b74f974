// Stands in for androidx.sqlite.db.SupportSQLiteProgram under its shrunk bind names.
package z1;

public interface c_2 extends java.io.Closeable {

    /** bindString */
    void g(int index, String value);

    /** bindNull */
    void l(int index);

    /** bindDouble */
    void o(int index, double value);

    /** bindLong, value first */
    void r(long value, int index);

    /** bindBlob */
    void x(int index, byte[] value);

    @Override
    void close();
}
