/*
 * Wraps a Messenger so it can be parcelled and compared by its underlying binder. writeToParcel
 * writes only that binder, and CREATOR, a ParcelCreator of kind 1, reads it back and builds a new
 * Messenger around it. equals and hashCode both go through the binder, so two holders around the
 * same binder count as equal and hash alike.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHolder implements Parcelable {
    public final Messenger messenger;

    public static final Parcelable.Creator<MessengerHolder> CREATOR = new ParcelCreator(1);

    public MessengerHolder(IBinder binder) {
        // Only the binder is needed, since a Messenger is rebuilt around it after each unparcel.
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        try {
            Messenger lhs = this.messenger;
            lhs.getClass();
            IBinder lhsBinder = lhs.getBinder();
            Messenger rhs = ((MessengerHolder) object).messenger;
            rhs.getClass();
            IBinder rhsBinder = rhs.getBinder();
            return lhsBinder.equals(rhsBinder);
        } catch (ClassCastException exception) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.messenger;
        messenger.getClass();
        IBinder binder = messenger.getBinder();
        // Uses the binder's hash so it stays consistent with equals.
        return binder.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Messenger messenger = this.messenger;
        messenger.getClass();
        IBinder binder = messenger.getBinder();
        dest.writeStrongBinder(binder);
    }
}
