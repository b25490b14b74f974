package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Authentication configuration.
 */
public final class AuthConfig implements Parcelable {
    /**
     * Unlike the other profile types, none of the three fields is checked for null, so each may be
     * null.
     */
    public final String username;
    public final String password;

    public final String realm;

    public AuthConfig(String username, String password, String realm) {

        this.username = username;
        this.password = password;
        this.realm = realm;
    }

    // Parcelable support for IPC calls
    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    /**
     * Readers take this field as the Parcelable creator, so it must be set before any AuthConfig
     * is unparceled.
     */
    public static final Creator<AuthConfig> CREATOR = null;

    // Native registration and static initialization
    static {
        // Native methods such as writeToParcel and equals are bound here, at class load, before
        // any instance can be used.
        Protect.registerNativesForClass(24, AuthConfig.class);
        Hidden0.special_clinit_24_00(AuthConfig.class);
    }

    // Value semantics
    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
