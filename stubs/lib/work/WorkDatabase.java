// Stands in for androidx.work.impl.WorkDatabase as the app's merged WorkManager code calls it (shrunk members); hands on to the real database.
package work;

import android.database.Cursor;

import roomquery.Query;
import workspec.WorkSpecDaoImpl;

public class WorkDatabase {

    public final androidx.work.impl.WorkDatabase database;

    public WorkDatabase(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }

    /** assertNotSuspendingTransaction */
    public void b() {
        database.assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void c() {
        database.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void o() {
        database.setTransactionSuccessful();
    }

    /** endTransaction */
    public void k() {
        database.endTransaction();
    }

    /** query */
    public Cursor m(Query query) {
        return database.query(query.query);
    }

    /** workSpecDao */
    public WorkSpecDaoImpl t() {
        // Builds a new DAO on each call, where Room caches one.
        return new WorkSpecDaoImpl(this);
    }
}
