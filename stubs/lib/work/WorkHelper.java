// Stands in for androidx.work.impl.Schedulers.schedule as the merged code calls it; hands on to it.
package work;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;

import java.util.List;

import executor.TaskExecutor;

public final class WorkHelper {

    private WorkHelper() {
    }

    /** Schedules the eligible work with the given schedulers, under WorkManager's configuration. */
    public static void reschedule(TaskExecutor executor, WorkDatabase database, List<Scheduler> schedulers) {
        // Ignores executor and runs on the calling thread.
        Schedulers.schedule(androidx.work.impl.WorkManagerImpl.getInstance().getConfiguration(), database.database, schedulers);
    }
}
