// Stands in for androidx.work.impl.model.WorkSpecDao_Impl as the merged code reads it: its database and the reset-scheduled statement.
package workspec;

import statement.SharedStatement;
import work.WorkDatabase;

public class WorkSpecDaoImpl {

    public final WorkDatabase database;

    /** resetScheduledState: un-schedules all unfinished work (states 2, 3, 5 are finished) */
    public final SharedStatement statement;

    public WorkSpecDaoImpl(WorkDatabase database) {
        this.database = database;
        this.statement = new SharedStatement(database.database, "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
    }
}
