// Stands in for androidx.work.DirectExecutor (package-private there): runs each task on the calling thread.
package work;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
