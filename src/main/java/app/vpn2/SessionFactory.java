package app.vpn2;

import coroutine.Tagged;
import proxy2.HttpProxyRequest;
import java.util.ArrayList;
import functions.Supplier;
import net.Endpoint;
import tunnel.payload.PayloadBuilder;

public final class SessionFactory implements Supplier {
    public final DirectServer server;
    public final String host;
    public final ArrayList routes;
    public final int port;

    public SessionFactory(String host, int port, DirectServer server, ArrayList routes) {
        this.host = host;
        this.port = port;
        this.server = server;
        this.routes = routes;
    }

    @Override
    public final Object create() {
        Endpoint endpoint = new Endpoint(host, port);
        Tagged builderData = new Tagged(host, 6);
        Tagged dnsItem = new Tagged(server.key, 2);
        PayloadBuilder payloadBuilder = new PayloadBuilder(dnsItem, routes, builderData, port);
        return new HttpProxyRequest(endpoint, payloadBuilder);
    }
}
