package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Authentication credentials.
 */
public final class Credentials implements Parcelable {
    /**
     * Neither field is checked for null, so a Credentials may carry null username or password.
     */
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    // Parcelable support for IPC calls
    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    /**
     * Must hold a creator before any Credentials is read back from a Parcel.
     */
    public static final Creator<Credentials> CREATOR = null;

    // Native registration and static initialization
    static {
        // Binds the native Parcelable and value methods for this class when the class first loads.
        Protect.registerNativesForClass(25, Credentials.class);
        Hidden0.special_clinit_25_00(Credentials.class);
    }

    // Value semantics
    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
