/*
 * Rebuilds the two parcelable holders of this package from a Parcel: kind 0 gives IntentHolder and
 * any other kind gives MessengerHolder. Each holder's CREATOR field is an instance of this class
 * with its kind, so newArray and createFromParcel match the type written.
 */
package app.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                int header = ParcelReader.readHeader(parcel);
                Intent intent = null;
                // Reads tagged fields until the header's end position; unknown ids are skipped, a
                // missing field 1 leaves intent null, and a repeated field 1 keeps the last value.
                while (parcel.dataPosition() < header) {
                    int position = parcel.readInt();
                    // The char cast keeps the low 16 bits of the tag int as the field id.
                    char field = (char) position;
                    if (field != 1) {
                        ParcelReader.skipUnknownField(parcel, position);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, position, Intent.CREATOR);
                    }
                }
                ParcelReader.finishHeader(parcel, header);
                return new IntentHolder(intent);
            default:
                // Mirrors MessengerHolder.writeToParcel, which writes only the strong binder.
                IBinder binder = parcel.readStrongBinder();
                return new MessengerHolder(binder);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new IntentHolder[size];
            default:
                return new MessengerHolder[size];
        }
    }
}
