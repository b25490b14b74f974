// Stands in for androidx.room.RoomSQLiteQuery as the merged code calls it (acquire with swapped arguments); hands on to it.
package roomquery;

import androidx.room.RoomSQLiteQuery;

public class Query {

    public final RoomSQLiteQuery query;

    private Query(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire(sql, argumentCount) */
    public static Query acquire(int argumentCount, String sql) {
        return new Query(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }
}
