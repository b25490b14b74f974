// Stands in for com.google.android.gms.common.ConnectionResult (final there) as the shrunk code reads it: status code and resolution fields.
package common;

import android.app.PendingIntent;

public class ConnectionResult {
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }
}
