// Stands in for androidx.core.app.ServiceCompat under its shrunk startForeground name; hands on to it.
package a0;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class e_2 {

    private e_2() {
    }

    /** startForeground */
    public static void f(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }
}
