package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.lang.Intrinsics;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * DNS server configuration.
 */
public final class DnsServers implements Parcelable {
    public final String primaryDns;
    public final String secondaryDns;

    public DnsServers(String primaryDns, String secondaryDns) {
        // Both servers are required. A null fails here under the parameter names dns1 and dns2,
        // not the field names.
        Intrinsics.checkNotNullParameter("dns1", primaryDns);
        Intrinsics.checkNotNullParameter("dns2", secondaryDns);
        this.primaryDns = primaryDns;
        this.secondaryDns = secondaryDns;
    }

    // Parcelable support for IPC calls
    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    /**
     * Must hold a creator before any DnsServers is read back from a Parcel.
     */
    public static final Creator<DnsServers> CREATOR = null;

    // Native registration and static initialization
    static {
        // Binds the native Parcelable and value methods when the class first loads.
        Protect.registerNativesForClass(26, DnsServers.class);
        Hidden0.special_clinit_26_00(DnsServers.class);
    }

    // Value semantics
    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
