// Stands in for GMS location's LocationRequestUpdateData parcelable (operation, request, listener binders, callback, tag).
package locationclient;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UpdateRequest implements Parcelable {
    public final int operation;
    public final RequestWrapper request;
    public final IBinder locationListener;
    public final IBinder locationCallback;
    public final PendingIntent intent;
    public final IBinder callback;
    public final String tag;

    public UpdateRequest(int operation, RequestWrapper request, IBinder locationListener, IBinder locationCallback, PendingIntent intent, IBinder callback, String tag) {
        this.operation = operation;
        this.request = request;
        this.locationListener = locationListener;
        this.locationCallback = locationCallback;
        this.intent = intent;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, operation);
        SafeParcelWriter.writeParcelable(out, 2, request, flags, false);
        SafeParcelWriter.writeIBinder(out, 3, locationListener, false);
        SafeParcelWriter.writeParcelable(out, 4, intent, flags, false);
        SafeParcelWriter.writeIBinder(out, 5, locationCallback, false);
        SafeParcelWriter.writeIBinder(out, 6, callback, false);
        SafeParcelWriter.writeString(out, 8, tag, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
