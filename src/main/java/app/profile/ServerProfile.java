/*
 * Immutable description of one server profile: display metadata, optional credentials,
 * authentication, proxy and server endpoints, protocol and transport options, DNS servers, routes
 * and mode. It crosses process boundaries as a Parcelable by writing every field in declaration
 * order and reading them back in that same order, with the nested profile types writing and
 * reading their own fields. Equality, hashing and toString all cover the same twenty-two fields.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import pb.Intrinsics;

import java.util.Objects;

/**
 * Unified server profile definition.
 */
public final class ServerProfile implements Parcelable {
    // Basic metadata
    public final String name;
    /**
     * The one nested object the constructor does not check for null; writeToParcel prefixes it
     * with a presence flag so the reader knows whether to parse it.
     */
    public final Credentials credentials;
    public final String remark;
    public final String group;

    // Core configuration
    public final AuthConfig auth;
    /**
     * proxy and server share the Endpoint type, so the parcel tells them apart only by position:
     * proxy is written and read first.
     */
    public final Endpoint proxy;
    public final Endpoint server;

    // Protocol settings
    public final String dtProtocol;
    public final String dtPort;
    public final String sni;

    // Transport settings
    public final String obfsPassword;
    public final String certPin;
    public final String bandwidth;
    /**
     * mtu, localPort and hopInterval are stored as given, with no range check in this class.
     */
    public final int mtu;
    public final int localPort;
    /**
     * Sent through a Parcel as the int 1 or 0; any non-zero int reads back as true.
     */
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

    /**
     * Ten reference parameters are passed to Intrinsics.checkNotNullParameter with their names;
     * credentials, remark, group, sni, obfsPassword, certPin, bandwidth and routes get no check
     * and are stored as they come, so those fields may hold null.
     */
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
        this.mtu = mtu;
        this.localPort = localPort;
        this.allowInsecure = allowInsecure;
        this.hyPort = hyPort;
        this.hopInterval = hopInterval;
        this.dnsServer = dnsServer;
        this.routes = routes;
        this.mode = mode;
        this.tlsVersion = tlsVersion;
    }

    // Parcelable support for IPC calls
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The write order below is the wire format: createFromParcel reads the same fields in the same
     * sequence, so adding, removing or reordering a field needs the same change in both, or every
     * later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // credentials may be null, so a presence flag goes first.
        if (credentials == null) {
            dest.writeInt(0);
        } else {
            // For example a profile with credentials writes 1, then the username and password
            // strings; one without writes only 0 and goes straight on to remark.
            dest.writeInt(1);
            credentials.writeToParcel(dest, flags);
        }
        dest.writeString(remark);
        dest.writeString(group);
        // auth, proxy, server and, later, dnsServer are written with no presence flag, so the
        // reader always parses them.
        auth.writeToParcel(dest, flags);
        proxy.writeToParcel(dest, flags);
        server.writeToParcel(dest, flags);
        dest.writeString(dtProtocol);
        dest.writeString(dtPort);
        dest.writeString(sni);
        dest.writeString(obfsPassword);
        dest.writeString(certPin);
        dest.writeString(bandwidth);
        dest.writeInt(mtu);
        dest.writeInt(localPort);
        dest.writeInt(allowInsecure ? 1 : 0);
        dest.writeString(hyPort);
        dest.writeInt(hopInterval);
        dnsServer.writeToParcel(dest, flags);
        // writeList keeps a null list null and carries its boxed values as they are.
        dest.writeList(routes);
        dest.writeString(mode);
        dest.writeString(tlsVersion);
    }

    public static final Creator<ServerProfile> CREATOR = new Creator<ServerProfile>() {
        // Java evaluates constructor arguments left to right, which is what makes the reads follow
        // the write order; readArrayList uses the ServerProfile class loader to resolve the
        // element classes stored by writeList.
        @Override
        public ServerProfile createFromParcel(Parcel in) {
            // Read in the order writeToParcel wrote them.
            return new ServerProfile(in.readString(),
                    in.readInt() != 0 ? Credentials.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readString(),
                    AuthConfig.CREATOR.createFromParcel(in),
                    Endpoint.CREATOR.createFromParcel(in),
                    Endpoint.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() != 0,
                    in.readString(),
                    in.readInt(),
                    DnsServers.CREATOR.createFromParcel(in),
                    in.readArrayList(ServerProfile.class.getClassLoader()),
                    in.readString(),
                    in.readString());
        }

        @Override
        public ServerProfile[] newArray(int size) {
            // Lets the Parcel machinery allocate a typed ServerProfile array of the requested
            // size.
            return new ServerProfile[size];
        }
    };

    // Value semantics
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerProfile)) {
            return false;
        }
        ServerProfile other = (ServerProfile) o;
        // Reference fields compare with Objects.equals, so two nulls match, routes compares as a
        // list element by element, and primitive fields compare with ==.
        return Objects.equals(name, other.name)
                && Objects.equals(credentials, other.credentials)
                && Objects.equals(remark, other.remark)
                && Objects.equals(group, other.group)
                && Objects.equals(auth, other.auth)
                && Objects.equals(proxy, other.proxy)
                && Objects.equals(server, other.server)
                && Objects.equals(dtProtocol, other.dtProtocol)
                && Objects.equals(dtPort, other.dtPort)
                && Objects.equals(sni, other.sni)
                && Objects.equals(obfsPassword, other.obfsPassword)
                && Objects.equals(certPin, other.certPin)
                && Objects.equals(bandwidth, other.bandwidth)
                && mtu == other.mtu
                && localPort == other.localPort
                && allowInsecure == other.allowInsecure
                && Objects.equals(hyPort, other.hyPort)
                && hopInterval == other.hopInterval
                && Objects.equals(dnsServer, other.dnsServer)
                && Objects.equals(routes, other.routes)
                && Objects.equals(mode, other.mode)
                && Objects.equals(tlsVersion, other.tlsVersion);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal profiles hash alike; the int and boolean fields
        // are boxed by Objects.hash.
        return Objects.hash(name, credentials, remark, group, auth, proxy, server, dtProtocol, dtPort,
                sni, obfsPassword, certPin, bandwidth, mtu, localPort, allowInsecure, hyPort,
                hopInterval, dnsServer, routes, mode, tlsVersion);
    }

    @Override
    public String toString() {
        // Nested values such as credentials, auth and dnsServer appear through their own toString,
        // and a null credentials prints as null.
        return "ServerProfile(name=" + name + ", credentials=" + credentials + ", remark=" + remark
                + ", group=" + group + ", auth=" + auth + ", proxy=" + proxy + ", server=" + server
                + ", dtProtocol=" + dtProtocol + ", dtPort=" + dtPort + ", sni=" + sni
                + ", obfsPassword=" + obfsPassword + ", certPin=" + certPin
                + ", bandwidth=" + bandwidth + ", mtu=" + mtu + ", localPort=" + localPort
                + ", allowInsecure=" + allowInsecure + ", hyPort=" + hyPort
                + ", hopInterval=" + hopInterval + ", dnsServer=" + dnsServer
                + ", routes=" + routes + ", mode=" + mode + ", tlsVersion=" + tlsVersion + ")";
    }
}
