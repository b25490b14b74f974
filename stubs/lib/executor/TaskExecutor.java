// Stands in for androidx.work.impl.utils.taskexecutor.TaskExecutor as a field type of the merged code; hands on to the real executor.
package executor;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

public class TaskExecutor implements androidx.work.impl.utils.taskexecutor.TaskExecutor {

    public final androidx.work.impl.utils.taskexecutor.TaskExecutor executor;

    public TaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getMainThreadExecutor() {
        return executor.getMainThreadExecutor();
    }

    @Override
    public SerialExecutor getSerialTaskExecutor() {
        return executor.getSerialTaskExecutor();
    }
}
