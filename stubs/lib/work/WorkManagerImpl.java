// Stands in for androidx.work.impl.WorkManagerImpl as the merged code reads it (fields, not getters); hands on to the real one.
package work;

import android.content.Context;

import androidx.work.impl.Scheduler;

import java.util.List;

import executor.TaskExecutor;

public class WorkManagerImpl {

    public final androidx.work.impl.WorkManagerImpl workManager;

    public final Context context;

    public final WorkDatabase workDatabase;

    public final TaskExecutor taskExecutor;

    public final List<Scheduler> schedulers;

    public WorkManagerImpl(androidx.work.impl.WorkManagerImpl workManager) {
        this.workManager = workManager;
        this.context = workManager.getApplicationContext();
        this.workDatabase = new WorkDatabase(workManager.getWorkDatabase());
        this.taskExecutor = new TaskExecutor(workManager.getWorkTaskExecutor());
        this.schedulers = workManager.getSchedulers();
    }
}
