package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;

import pb.Intrinsics;

import z1.SupportSQLiteOpenHelper;

public final class SupportOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean useNoBackupDir;
    public final boolean allowDataLoss;
    public boolean writeAheadLogging;
    /**
     * Creating the open helper is deferred until first use through the kind 0 LazyFactory.
     */
    public final ab.LazyValue helper;

    public SupportOpenHelper(Context context, String dbName, Callback callback, boolean useNoBackupDir, boolean allowDataLoss) {
        Intrinsics.e("callback", callback);
        this.context = context;
        this.name = dbName;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        this.allowDataLoss = allowDataLoss;
        this.helper = new ab.LazyValue(new LazyFactory(0, this));
    }

    @Override
    public final DatabaseWrapper A() {
        // Passes true to getDatabase, forcing the lazy helper to be created on first call.
        return ((DatabaseOpenHelper) this.helper.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        ab.LazyValue helperLazy = this.helper;
        // Closes only a helper that already exists, so close never opens the database just to shut
        // it.
        if (helperLazy.a()) {
            ((DatabaseOpenHelper) helperLazy.getValue()).close();
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        ab.LazyValue helperLazy = this.helper;
        // A live helper is updated at once; the stored flag covers a helper created later.
        if (helperLazy.a()) {
            SQLiteOpenHelper helper = (DatabaseOpenHelper) helperLazy.getValue();
            Intrinsics.e("sQLiteOpenHelper", helper);
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLogging = enabled;
    }
}
