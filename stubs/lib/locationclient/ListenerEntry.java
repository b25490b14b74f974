// Stands in for GMS location's listener binder (the ILocationCallback stub the service calls back on).
package locationclient;

import android.os.Binder;

public final class ListenerEntry extends Binder {
    public final Object delegate;

    public ListenerEntry(Object delegate) {
        this.delegate = delegate;
    }
}
