// Stands in for GMS location's result callback binder: completes the caller's TaskCompletionSource.
package locationclient;

import android.os.Binder;

import tasks.TaskSource;

public final class ResultCallback extends Binder {
    public final TaskSource source;

    public ResultCallback(TaskSource source) {
        this.source = source;
    }
}
