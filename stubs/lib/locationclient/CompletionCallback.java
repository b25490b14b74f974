// Stands in for GMS location's IFusedLocationProviderCallback binder of a registration (task and listener).
package locationclient;

import android.os.Binder;

import tasks.TaskSource;

public final class CompletionCallback extends Binder {
    public final TaskSource source;
    public final ListenerEntry listener;

    public CompletionCallback(TaskSource source, ListenerEntry listener) {
        this.source = source;
        this.listener = listener;
    }
}
