/*
 * Server configuration whose session comes from a ReconnectFactory given only the server host and
 * port, wrapped in a lazy value. It takes no payload, SNI or TLS version.
 */
package app.vpn2;

import ab.LazyValue;
import sockets.ReconnectFactory;
import app.proxy2.ProxyRequestRunner;
import java.util.ArrayList;
import pb.Intrinsics;

public final class ReconnectingServer extends ServerConfig {
    public final LazyValue lazyConnection;

    public ReconnectingServer(String name, String serverHost, int serverPort, String username, String password, String dns1, String dns2, ArrayList cdns, ArrayList routes) {
        super(name, serverHost, serverPort, username, password, dns1, dns2, cdns, routes);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("serverHost", serverHost);
        Intrinsics.checkNotNullParameter("dns1", dns1);
        Intrinsics.checkNotNullParameter("dns2", dns2);
        // cdns and routes are passed to the base constructor only, and the factory sees neither,
        // so only host and port shape this connection.
        ReconnectFactory reconnectFactory = new ReconnectFactory(serverHost, serverPort);
        this.lazyConnection = new LazyValue(reconnectFactory);
    }

    @Override
    public final ProxyRequestRunner createSession() {
        return (ProxyRequestRunner) lazyConnection.getValue();
    }
}
