// Stands in for GMS's parcel helper: writes a nullable Parcelable behind a presence flag.
package locationclient;

import android.os.Parcel;
import android.os.Parcelable;

public final class Parcels {
    private Parcels() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
