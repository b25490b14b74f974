// Stands in for androidx.work.impl.utils.EnqueueRunnable's database step as the merged code calls it; hands on to it.
package enqueue;

import work.WorkContinuationImpl;
import work.WorkDatabase;

import executor.TaskExecutor;

public class EnqueueRunnable {

    /** Adds the continuation's work to the database, noting whether it needs scheduling. */
    public static void enqueue(WorkDatabase database, TaskExecutor executor, WorkContinuationImpl continuation) {
        // The database and executor arguments are ignored.
        continuation.needsScheduling = new androidx.work.impl.utils.EnqueueRunnable(continuation.continuation).addToDatabase();
    }
}
