/*
 * Server configuration whose session is an HTTP proxy request sent straight to its own host and
 * port. A SessionFactory is wrapped in a lazy value, so the request is built only when
 * createSession is first called.
 */
package app.vpn2;

import ab.LazyValue;
import app.proxy2.ProxyRequestRunner;
import java.util.ArrayList;
import pb.Intrinsics;

public class DirectServer extends ServerConfig {
    public final String payload;
    public final LazyValue lazySession;

    public DirectServer(String name, String serverHost, int serverPort, String username, String password, String dns1, String dns2, ArrayList cdns, ArrayList routes, String payload) {
        super(name, serverHost, serverPort, username, password, dns1, dns2, cdns, routes);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("serverHost", serverHost);
        Intrinsics.checkNotNullParameter("dns1", dns1);
        Intrinsics.checkNotNullParameter("dns2", dns2);
        this.payload = payload;
        // The factory is given this object rather than the payload string, so it reads payload
        // when it creates the request.
        SessionFactory sessionFactory = new SessionFactory(serverHost, serverPort, this, cdns);
        this.lazySession = new LazyValue(sessionFactory);
    }

    @Override
    public ProxyRequestRunner createSession() {
        // The factory's result is cast here, and a value that is not a ProxyRequestRunner fails
        // with ClassCastException.
        return (ProxyRequestRunner) lazySession.getValue();
    }
}
