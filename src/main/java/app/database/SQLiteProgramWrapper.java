package app.database;

import android.database.sqlite.SQLiteProgram;

import pb.Intrinsics;

public class SQLiteProgramWrapper implements z1.c_2 {
    public final SQLiteProgram delegate;

    public SQLiteProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.e("delegate", delegate);
        this.delegate = delegate;
    }

    /**
     * Indices are 1-based SQLite parameter positions, passed through unchanged.
     */
    @Override
    public final void g(int index, String value) {
        Intrinsics.e("value", value);
        this.delegate.bindString(index, value);
    }

    @Override
    public final void l(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void o(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    /**
     * Arguments arrive as value then index and are swapped back for bindLong, whose index comes
     * first.
     */
    @Override
    public final void r(long value, int index) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void x(int index, byte[] data) {
        this.delegate.bindBlob(index, data);
    }

    /**
     * Closes the wrapped program itself, not just this wrapper.
     */
    @Override
    public final void close() {
        this.delegate.close();
    }
}
