/*
 * Server configuration for TLS that keeps an SNI name and a TLS version. It builds its session
 * from a TlsSocketFactory given the port, the value 1, the host and this object. tlsVersion must
 * be non-null, while sni may be null.
 */
package app.vpn2;

import ab.LazyValue;
import sockets.TlsSocketFactory;
import app.proxy2.ProxyRequestRunner;
import java.util.ArrayList;
import pb.Intrinsics;

public class TlsServer extends ServerConfig {
    public final String sni;
    public final String tlsVersion;
    public final LazyValue lazyTls;

    public TlsServer(String name, String serverHost, int serverPort, String username, String password, String dns1, String dns2, ArrayList cdns, ArrayList routes, String sni, String tlsVersion) {
        super(name, serverHost, serverPort, username, password, dns1, dns2, cdns, routes);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("serverHost", serverHost);
        Intrinsics.checkNotNullParameter("dns1", dns1);
        Intrinsics.checkNotNullParameter("dns2", dns2);
        Intrinsics.checkNotNullParameter("tlsVersion", tlsVersion);
        this.sni = sni;
        this.tlsVersion = tlsVersion;
        // This object is passed in so the socket factory can reach the configuration's fields,
        // such as sni and tlsVersion, once it runs.
        TlsSocketFactory tlsSocketFactory = new TlsSocketFactory(serverPort, 1, serverHost, this);
        this.lazyTls = new LazyValue(tlsSocketFactory);
    }

    @Override
    public ProxyRequestRunner createSession() {
        return (ProxyRequestRunner) lazyTls.getValue();
    }
}
