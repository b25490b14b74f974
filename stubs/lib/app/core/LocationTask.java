// Stands in for the shrunk location listener of getCurrentLocation (client, kind, the caller's TaskCompletionSource).
package app.core;

import locationclient.LocationClient;
import tasks.TaskSource;

public final class LocationTask {
    public final LocationClient client;
    public final int kind;
    public final TaskSource source;

    public LocationTask(LocationClient client, int kind, TaskSource source) {
        this.client = client;
        this.kind = kind;
        this.source = source;
    }
}
