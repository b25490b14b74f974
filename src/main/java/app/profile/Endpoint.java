/*
 * Immutable host and port pair that can be sent through a Parcel and compares by value;
 * ServerProfile uses it for both its proxy and server addresses.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import pb.Intrinsics;

import java.util.Objects;

/**
 * Network endpoint definition.
 */
public final class Endpoint implements Parcelable {
    public final String host;
    public final int port;

    /**
     * The host goes to Intrinsics.checkNotNullParameter; the port is stored as given, with no
     * range check.
     */
    public Endpoint(String host, int port) {
        Intrinsics.checkNotNullParameter("host", host);
        this.host = host;
        this.port = port;
    }

    // Parcelable support for IPC calls
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(host);
        // The port is written as an int after the host string, and createFromParcel reads a string
        // and then an int in that order.
        dest.writeInt(port);
    }

    public static final Creator<Endpoint> CREATOR = new Creator<Endpoint>() {
        @Override
        public Endpoint createFromParcel(Parcel in) {
            // Read in the order writeToParcel wrote them.
            return new Endpoint(in.readString(), in.readInt());
        }

        @Override
        public Endpoint[] newArray(int size) {
            return new Endpoint[size];
        }
    };

    // Value semantics
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Endpoint)) {
            return false;
        }
        Endpoint other = (Endpoint) o;
        return Objects.equals(host, other.host)
                && port == other.port;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the port and combines it with the host, matching the two fields
        // equals compares.
        return Objects.hash(host, port);
    }

    @Override
    public String toString() {
        return "Endpoint(host=" + host + ", port=" + port + ")";
    }
}
