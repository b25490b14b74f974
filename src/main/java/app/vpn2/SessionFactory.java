/*
 * Builds an HTTP proxy request aimed at the configured host and port. Its payload builder combines
 * the server's payload tagged 2, the CDN list, the host tagged 6 and the port. Each create call
 * builds new objects.
 */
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
    public final ArrayList cdns;
    public final int port;

    public SessionFactory(String host, int port, DirectServer server, ArrayList cdns) {
        this.host = host;
        this.port = port;
        this.server = server;
        this.cdns = cdns;
    }

    @Override
    public final Object create() {
        Endpoint endpoint = new Endpoint(host, port);
        Tagged hostItem = new Tagged(host, 6);
        // Payload is read from the server at this point, not at construction, so it reflects the
        // server's field when the session is built.
        Tagged payloadItem = new Tagged(server.payload, 2);
        PayloadBuilder payloadBuilder = new PayloadBuilder(payloadItem, cdns, hostItem, port);
        return new HttpProxyRequest(endpoint, payloadBuilder);
    }
}
