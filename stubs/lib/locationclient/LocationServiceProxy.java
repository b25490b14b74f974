// Stands in for the IGoogleLocationManagerService proxy (com.google.android.gms.internal.location.zzo).
package locationclient;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class LocationServiceProxy extends x_2 {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
