package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.lang.Intrinsics;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Network endpoint definition.
 */
public final class Endpoint implements Parcelable {
    public final String host;
    public final int port;

    public Endpoint(String host, int port) {
        // Only host is checked. Port is stored as given, with no range check, so 0 or negative
        // values pass.
        Intrinsics.checkNotNullParameter("host", host);
        this.host = host;
        this.port = port;
    }

    // Parcelable support for IPC calls
    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    /**
     * Must hold a creator before any Endpoint is read back from a Parcel.
     */
    public static final Creator<Endpoint> CREATOR = null;

    // Native registration and static initialization
    static {
        // Binds the native Parcelable and value methods when the class first loads.
        Protect.registerNativesForClass(27, Endpoint.class);
        Hidden0.special_clinit_27_00(Endpoint.class);
    }

    // Value semantics
    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
