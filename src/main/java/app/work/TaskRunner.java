package app.work;

import app.vpn.BackgroundTaskRunner;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// An executor of one of BackgroundTaskRunner's executor kinds (8, 9, 10).
public final class TaskRunner implements Executor {
    public final int id;
    private final ExecutorService executor;

    public TaskRunner(int id) {
        this.id = id;
        this.executor = (ExecutorService) new BackgroundTaskRunner(id).invoke();
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
