/*
 * Immutable username, password and realm triple that can be sent through a Parcel and compares by
 * value. writeToParcel and the CREATOR agree on one string order, so a round trip rebuilds an
 * equal object.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Authentication configuration.
 */
public final class AuthConfig implements Parcelable {
    public final String username;
    public final String password;

    public final String realm;

    /**
     * No null checks are made, so any of the three fields may be null; equals, hashCode and Parcel
     * strings all accept null.
     */
    public AuthConfig(String username, String password, String realm) {

        this.username = username;
        this.password = password;
        this.realm = realm;
    }

    // Parcelable support for IPC calls
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is username, password, realm; changing it here without changing createFromParcel
        // would swap the values on the receiving side.
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(realm);
    }

    public static final Creator<AuthConfig> CREATOR = new Creator<AuthConfig>() {
        @Override
        public AuthConfig createFromParcel(Parcel in) {
            // Read in the order writeToParcel wrote them.
            return new AuthConfig(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AuthConfig[] newArray(int size) {
            return new AuthConfig[size];
        }
    };

    // Value semantics
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthConfig)) {
            return false;
        }
        AuthConfig other = (AuthConfig) o;
        return Objects.equals(username, other.username) && Objects.equals(password, other.password)
                && Objects.equals(realm, other.realm);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal configs hash alike.
        return Objects.hash(username, password, realm);
    }

    @Override
    public String toString() {
        return "AuthConfig(username=" + username + ", password=" + password + ", realm=" + realm
                + ")";
    }
}
