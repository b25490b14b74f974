/*
 * Implements Executor by running each submitted task at once on the calling thread; kind is stored
 * but never changes behaviour.
 */
package app.ipc;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public static final DirectExecutor directInstance = new DirectExecutor(0);
    public static final DirectExecutor directInstanceAlt = new DirectExecutor(1);

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        // No queueing or thread hop, so exceptions from the task reach the caller.
        command.run();
    }
}
