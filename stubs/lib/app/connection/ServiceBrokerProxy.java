// Stands in for the IGmsServiceBroker proxy: the remote broker binder of a bound GMS service.
package app.connection;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
