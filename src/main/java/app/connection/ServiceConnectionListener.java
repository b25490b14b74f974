/*
 * Handles the binding callbacks for one ConnectionClient, tagged with clientId. On connect it
 * stores a broker under binderLock and posts message 7 with a ConnectionTask. A null binder posts
 * 4 or 5 depending on the owner's state, and a disconnect clears the broker and posts 6.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

// Stores the service broker proxy once the connection is established and reports state changes to the client's handler.
public final class ServiceConnectionListener implements ServiceConnection {
    public final ConnectionClient owner;
    public final int clientId;

    public ServiceConnectionListener(ConnectionClient owner, int clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ConnectionClient owner = this.owner;
        if (binder == null) {
            int state;
            // The state is read under stateLock, but the branch below runs after that lock is
            // released.
            synchronized (owner.stateLock) {
                state = owner.state;
            }
            int messageType;
            // In state 3 the owner is flagged for a retry and gets message 5; any other state gets
            // 4. Both carry the current request counter and 16.
            if (state == 3) {
                owner.pendingRetry = true;
                messageType = 5;
            } else {
                messageType = 4;
            }
            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(messageType, owner.requestCounter.get(), 16));
            return;
        }
        synchronized (owner.binderLock) {
            // A binder that is local to this process hands back its own interface, which is used
            // directly; a remote binder is wrapped in a new proxy.
            IInterface candidate = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            owner.serviceBroker = (candidate != null && candidate instanceof ServiceBrokerProxy)
                    ? (ServiceBrokerProxy) candidate
                    : new ServiceBrokerProxy(binder);
        }
        int clientId = this.clientId;
        ConnectionTask checkTask = new ConnectionTask(owner, 0, null);
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(7, clientId, -1, checkTask));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionClient owner = this.owner;
        synchronized (owner.binderLock) {
            // Cleared under binderLock, the same lock that guards the assignment on connect, so
            // the two callbacks cannot interleave on this field.
            this.owner.serviceBroker = null;
        }
        int clientId = this.clientId;
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(6, clientId, 1));
    }
}
