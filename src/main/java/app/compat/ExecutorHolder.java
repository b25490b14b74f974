/*
 * Provides one process-wide holder, built when the class loads from a TaskRunner created with 10
 * and the main looper, that exposes the runner as executor.
 */
package app.compat;

import android.os.Looper;

import app.work.TaskRunner;

public final class ExecutorHolder {
    public static final ExecutorHolder instance;

    public final TaskRunner executor;

    public ExecutorHolder(TaskRunner executor, Looper looper) {
        this.executor = executor;
    }

    static {
        instance = new ExecutorHolder(new TaskRunner(10), Looper.getMainLooper());
    }
}
