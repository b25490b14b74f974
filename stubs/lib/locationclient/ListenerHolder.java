// Stands in for GMS location's LocationReceiver parcelable (type, listener binders, pending intent, tag).
package locationclient;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ListenerHolder implements Parcelable {
    public final int type;
    public final IBinder previous;
    public final IBinder listener;
    public final PendingIntent intent;
    public final String tag;

    public ListenerHolder(int type, IBinder previous, IBinder listener, PendingIntent intent, String tag) {
        this.type = type;
        this.previous = previous;
        this.listener = listener;
        this.intent = intent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, type);
        SafeParcelWriter.writeIBinder(out, 2, previous, false);
        SafeParcelWriter.writeIBinder(out, 3, listener, false);
        SafeParcelWriter.writeParcelable(out, 4, intent, flags, false);
        SafeParcelWriter.writeString(out, 5, tag, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
