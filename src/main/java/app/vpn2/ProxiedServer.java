/*
 * Direct-server variant that takes its session from a ProxyConnector instead of the inherited
 * SessionFactory. The parent constructor still builds its own lazySession, but the override of
 * createSession reads only lazyProxy.
 */
package app.vpn2;

import ab.LazyValue;
import app.proxy2.ProxyRequestRunner;
import java.util.ArrayList;
import pb.Intrinsics;

public final class ProxiedServer extends DirectServer {
    public final String proxyHost;
    public final int proxyPort;
    public final LazyValue lazyProxy;

    public ProxiedServer(String name, String serverHost, int serverPort, String username, String password, String dns1, String dns2, ArrayList cdns, ArrayList routes, String payload, String proxyHost, int proxyPort) {
        super(name, serverHost, serverPort, username, password, dns1, dns2, cdns, routes, payload);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("serverHost", serverHost);
        Intrinsics.checkNotNullParameter("dns1", dns1);
        Intrinsics.checkNotNullParameter("dns2", dns2);
        Intrinsics.checkNotNullParameter("proxyHost", proxyHost);
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        // The connector is handed this object instead of the proxy fields, so proxyHost and
        // proxyPort are both assigned before it is created.
        ProxyConnector proxyConnector = new ProxyConnector(this, serverHost, payload, cdns, 0);
        this.lazyProxy = new LazyValue(proxyConnector);
    }

    @Override
    public final ProxyRequestRunner createSession() {
        // Replacing the parent method means the inherited lazySession is never read through this
        // method.
        return (ProxyRequestRunner) lazyProxy.getValue();
    }
}
