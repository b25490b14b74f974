package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.lang.Intrinsics;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Unified server profile definition.
 */
public final class ServerProfile implements Parcelable {
    // Basic metadata
    public final String name;
    public final Credentials credentials;
    public final String remark;
    public final String group;

    // Core configuration
    public final AuthConfig auth;
    public final Endpoint proxy;
    public final Endpoint server;

    // Protocol settings
    public final String dtProtocol;
    /**
     * Ports here are kept as strings, unlike the int port in Endpoint, so they are never
     * range-checked.
     */
    public final String dtPort;
    public final String sni;

    // Transport settings
    public final String obfsPassword;
    public final String certPin;
    public final String bandwidth;
    public final int mtu;
    public final int localPort;
    public final boolean allowInsecure;

    public final String hyPort;
    public final int hopInterval;

    // DNS settings
    public final DnsServers dnsServer;

    // Network settings
    public final ArrayList routes;

    // Mode and compatibility
    public final String mode;
    public final String tlsVersion;

    public ServerProfile(
            String name,
            Credentials credentials,
            String remark,
            String group,
            AuthConfig auth,
            Endpoint proxy,
            Endpoint server,
            String dtProtocol,
            String dtPort,
            String sni,
            String obfsPassword,
            String certPin,
            String bandwidth,
            int mtu,
            int localPort,
            boolean allowInsecure,
            String hyPort,
            int hopInterval,
            DnsServers dnsServer,
            ArrayList routes,
            String mode,
            String tlsVersion) {

        // Only these ten arguments are required to be non-null. The checks run before any field is
        // set, so a failed check leaves no partly built profile.
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("auth", auth);
        Intrinsics.checkNotNullParameter("proxy", proxy);
        Intrinsics.checkNotNullParameter("server", server);
        Intrinsics.checkNotNullParameter("dtProtocol", dtProtocol);
        Intrinsics.checkNotNullParameter("dtPort", dtPort);
        Intrinsics.checkNotNullParameter("hyPort", hyPort);
        Intrinsics.checkNotNullParameter("dnsServer", dnsServer);
        Intrinsics.checkNotNullParameter("mode", mode);
        Intrinsics.checkNotNullParameter("tlsVersion", tlsVersion);
        this.name = name;
        // credentials, remark, group, sni, obfsPassword, certPin, bandwidth and routes are not
        // checked and may be null. Code reading them must allow for that.
        this.credentials = credentials;
        this.remark = remark;
        this.group = group;
        this.auth = auth;
        this.proxy = proxy;
        this.server = server;
        this.dtProtocol = dtProtocol;
        this.dtPort = dtPort;
        this.sni = sni;
        this.obfsPassword = obfsPassword;
        this.certPin = certPin;
        this.bandwidth = bandwidth;
        // The int settings mtu, localPort and hopInterval are stored without range checks, so zero
        // or negative values pass through.
        this.mtu = mtu;
        this.localPort = localPort;
        this.allowInsecure = allowInsecure;
        this.hyPort = hyPort;
        this.hopInterval = hopInterval;
        this.dnsServer = dnsServer;
        // The list is stored by reference, so later changes by the caller show through this
        // profile.
        this.routes = routes;
        this.mode = mode;
        this.tlsVersion = tlsVersion;
    }

    // Parcelable support for IPC calls
    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    /**
     * Must hold a creator before any ServerProfile is read back from a Parcel.
     */
    public static final Creator<ServerProfile> CREATOR = null;

    // Native registration and static initialization
    static {
        // Binds the native Parcelable and value methods when the class first loads.
        Protect.registerNativesForClass(28, ServerProfile.class);
        Hidden0.special_clinit_28_00(ServerProfile.class);
    }

    // Value semantics
    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
