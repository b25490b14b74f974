// Stands in for the shrunk LocationCallback wrapper of getCurrentLocation: its first result completes the caller's task.
package app.core;

import remote.ListenerHandle;
import tasks.TaskSource;

public final class ListenerTask {
    public final ListenerHandle handle;
    public final int kind;
    public final TaskSource source;

    public ListenerTask(ListenerHandle handle, int kind, TaskSource source) {
        this.handle = handle;
        this.kind = kind;
        this.source = source;
    }
}
