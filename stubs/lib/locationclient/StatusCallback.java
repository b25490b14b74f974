// Stands in for GMS location's IStatusCallback binder: the status of a registration completes the task.
package locationclient;

import android.os.Binder;

import tasks.TaskSource;

public final class StatusCallback extends Binder {
    public final Object result;
    public final TaskSource source;

    public StatusCallback(Object result, TaskSource source) {
        this.result = result;
        this.source = source;
    }
}
