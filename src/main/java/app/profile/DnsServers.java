/*
 * Immutable pair of primary and secondary DNS server strings that can be sent through a Parcel and
 * compares by value. The constructor checks both strings, and createFromParcel goes through that
 * constructor, so values read from a parcel face the same checks.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import pb.Intrinsics;

import java.util.Objects;

/**
 * DNS server configuration.
 */
public final class DnsServers implements Parcelable {
    public final String primaryDns;
    public final String secondaryDns;

    /**
     * Both values go to Intrinsics.checkNotNullParameter under the labels dns1 and dns2.
     */
    public DnsServers(String primaryDns, String secondaryDns) {
        Intrinsics.checkNotNullParameter("dns1", primaryDns);
        Intrinsics.checkNotNullParameter("dns2", secondaryDns);
        this.primaryDns = primaryDns;
        this.secondaryDns = secondaryDns;
    }

    // Parcelable support for IPC calls
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primary is written before secondary; the CREATOR reads in the same order.
        dest.writeString(primaryDns);
        dest.writeString(secondaryDns);
    }

    public static final Creator<DnsServers> CREATOR = new Creator<DnsServers>() {
        @Override
        public DnsServers createFromParcel(Parcel in) {
            // Read in the order writeToParcel wrote them.
            return new DnsServers(in.readString(), in.readString());
        }

        @Override
        public DnsServers[] newArray(int size) {
            return new DnsServers[size];
        }
    };

    // Value semantics
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DnsServers)) {
            return false;
        }
        DnsServers other = (DnsServers) o;
        // Two instances are equal only when both strings match in position, so swapping primary
        // and secondary gives a different value.
        return Objects.equals(primaryDns, other.primaryDns)
                && Objects.equals(secondaryDns, other.secondaryDns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryDns, secondaryDns);
    }

    @Override
    public String toString() {
        return "DnsServers(primaryDns=" + primaryDns + ", secondaryDns=" + secondaryDns + ")";
    }
}
