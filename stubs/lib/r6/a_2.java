// Stand-in for the FusedLocationProviderClient (no Play services here): reads the platform LocationManager.
package r6;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    /** LocationServices.API. */
    public static final s2.r_2 i = new s2.r_2("LocationServices.API");

    private final Context context;

    public a_2(Context context, Activity activity, s2.r_2 api, c6.a_2 options, c6.f settings) {
        this.context = context;
    }

    /**
     * doRead(call): the only call made is kind 5, getLastLocation, answered with the newest
     * last-known fix of the device's providers (null when there is none). Without the location
     * permission this throws SecurityException, as the real client does.
     */
    public Task<Location> c(ma.j_2 call) {
        // Only getLastLocation is answered here; the real client serves other calls too.
        if (call.kind != 5) {
            throw new UnsupportedOperationException("location call " + call.kind);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        return Tasks.forResult(best);
    }
}
