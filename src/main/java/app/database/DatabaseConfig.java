package app.database;

import ob.Function4;

import pb.Lambda;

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
}
