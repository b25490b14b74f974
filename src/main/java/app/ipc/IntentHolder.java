/*
 * Wraps one Intent so it can cross process boundaries in a field-tagged parcel layout.
 * writeToParcel stores the intent as field 1 inside an object header, and CREATOR, a ParcelCreator
 * of kind 0, reads field 1 back into a new holder.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import config.ParcelWriter;

public final class IntentHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final Intent intent;

    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(0);

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader so the header can be completed
        // once the fields are written.
        int position = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, intent, flags);
        ParcelWriter.finishObjectHeader(dest, position);
    }
}
