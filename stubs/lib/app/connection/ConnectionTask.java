// Stands in for BaseGmsClient's post-init callback: once the broker is bound, a zero status marks the client connected.
package app.connection;

import android.os.Bundle;

public class ConnectionTask implements Runnable {
    public final ConnectionClient owner;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionTask(ConnectionClient owner, int statusCode, Bundle resolution) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public void run() {
        boolean bound;
        synchronized (owner.binderLock) {
            bound = owner.serviceBroker != null;
        }
        synchronized (owner.stateLock) {
            owner.state = statusCode == 0 && bound ? ConnectionClient.CONNECTED : ConnectionClient.DISCONNECTED;
        }
    }
}
