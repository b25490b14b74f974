/*
 * A parcelable pair of an error code and a message. Two values are equal when both fields match,
 * and the pair is written as a safe-parcelable object with the code as field 1 and the message as
 * field 2.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import config.ParcelWriter;

import common.ConnectionErrorInfoCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

// Failure code and diagnostic text carried by a connection callback.
public final class ConnectionErrorInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConnectionErrorInfo> CREATOR =
            new ConnectionErrorInfoCreator(12);

    public final int errorCode;
    public final String errorMessage;

    public ConnectionErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConnectionErrorInfo)) return false;
        ConnectionErrorInfo that = (ConnectionErrorInfo) other;
        return that.errorCode == this.errorCode
                && ConnectionChecks.equal(that.errorMessage, this.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Hashes on the code alone. This agrees with equals, since equal instances share a code,
        // but instances that differ only in message collide.
        return this.errorCode;
    }

    @Override
    public final String toString() {
        // For example, code 7 with message "timeout" gives "7:timeout", and a null message prints
        // as "null".
        return this.errorCode + ":" + this.errorMessage;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header opened here is closed by finishObjectHeader after both fields, so the written
        // object records its own length.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.errorCode);
        ParcelWriter.writeString(out, 2, this.errorMessage);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
