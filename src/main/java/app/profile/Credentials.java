/*
 * Immutable username and password pair that can be sent through a Parcel and compares by value;
 * ServerProfile holds one as an optional field.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Authentication credentials.
 */
public final class Credentials implements Parcelable {
    public final String username;
    public final String password;

    /**
     * Neither argument is checked, so either field may be null.
     */
    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    // Parcelable support for IPC calls
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Username goes first and password second; createFromParcel must read them in this order
        // or the two swap.
        dest.writeString(username);
        dest.writeString(password);
    }

    public static final Creator<Credentials> CREATOR = new Creator<Credentials>() {
        @Override
        public Credentials createFromParcel(Parcel in) {
            // Read in the order writeToParcel wrote them.
            return new Credentials(in.readString(), in.readString());
        }

        @Override
        public Credentials[] newArray(int size) {
            // Lets the Parcel machinery allocate a typed array of the requested size.
            return new Credentials[size];
        }
    };

    // Value semantics
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Credentials)) {
            return false;
        }
        Credentials other = (Credentials) o;
        // Objects.equals lets a null field match null, and hashCode below hashes the same two
        // fields, so equal pairs hash alike.
        return Objects.equals(username, other.username)
                && Objects.equals(password, other.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, password);
    }

    @Override
    public String toString() {
        return "Credentials(username=" + username + ", password=" + password + ")";
    }
}
