/*
 * TLS-server variant that sends its session through proxyHost:proxyPort rather than to the server
 * itself. A TlsSessionFactory is given this object and reads proxyHost, proxyPort and payload from
 * it when the request is created.
 */
package app.vpn2;

import ab.LazyValue;
import app.proxy2.ProxyRequestRunner;
import java.util.ArrayList;
import pb.Intrinsics;

public final class ProxiedTlsServer extends TlsServer {
    public final String proxyHost;
    public final int proxyPort;
    public final String payload;
    public final LazyValue lazySession;

    public ProxiedTlsServer(String name, String serverHost, int port, String username, String password, String dns1, String dns2, ArrayList cdns, ArrayList routes, String sni, String tlsVersion, String proxyHost, int proxyPort, String payload) {
        super(name, serverHost, port, username, password, dns1, dns2, cdns, routes, sni, tlsVersion);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("serverHost", serverHost);
        Intrinsics.checkNotNullParameter("dns1", dns1);
        Intrinsics.checkNotNullParameter("dns2", dns2);
        Intrinsics.checkNotNullParameter("tlsVersion", tlsVersion);
        Intrinsics.checkNotNullParameter("proxyHost", proxyHost);
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.payload = payload;
        // The server host goes to the factory as its serverName, which is used for the payload
        // builder's host item and not for the connection endpoint.
        TlsSessionFactory tlsSessionFactory = new TlsSessionFactory(this, serverHost, cdns, sni, tlsVersion);
        this.lazySession = new LazyValue(tlsSessionFactory);
    }

    @Override
    public final ProxyRequestRunner createSession() {
        // Overrides TlsServer, so the inherited lazyTls value is built but not read through this
        // method.
        return (ProxyRequestRunner) lazySession.getValue();
    }
}
