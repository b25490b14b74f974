package app.vpn2;

import coroutine.Tagged;
import functions.Supplier;
import net.Endpoint;
import proxy2.HttpProxyRequest;
import tunnel.payload.PayloadBuilder;

import java.util.ArrayList;

/** SSH_PROXY transport: TCP to the proxy, then the payload built for the SSH server's host. */
public final class ProxyConnector implements Supplier {
    public final ProxiedServer server;
    public final String host;
    public final String payload;
    public final ArrayList cdns;
    public final int kind;

    public ProxyConnector(ProxiedServer server, String host, String payload, ArrayList cdns, int kind) {
        this.server = server;
        this.host = host;
        this.payload = payload;
        this.cdns = cdns;
        this.kind = kind;
    }

    @Override
    public Object get() {
        PayloadBuilder builder = new PayloadBuilder(new Tagged(payload, 2), cdns, new Tagged(host, 6), server.serverPort);
        return new HttpProxyRequest(new Endpoint(server.proxyHost, server.proxyPort), builder);
    }
}
