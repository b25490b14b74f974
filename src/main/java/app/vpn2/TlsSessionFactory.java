package app.vpn2;

import coroutine.Tagged;
import proxy2.TlsProxyRequest;
import java.util.ArrayList;
import functions.Supplier;
import net.Endpoint;
import tunnel.payload.PayloadBuilder;
import tokens.TokenTag;

public final class TlsSessionFactory implements Supplier {
    public final String serverName;
    public final ArrayList routes;
    public final String certificate;
    public final String token;
    public final ProxiedTlsServer server;

    public TlsSessionFactory(ProxiedTlsServer config, String serverName, ArrayList routes, String certificate, String token) {
        this.server = config;
        this.serverName = serverName;
        this.routes = routes;
        this.certificate = certificate;
        this.token = token;
    }

    @Override
    public final Object create() {
        Endpoint endpoint = new Endpoint(server.proxyHost, server.proxyPort);
        Tagged portItem = new Tagged(serverName, 6);
        Tagged nameItem = new Tagged(server.proxyUser, 2);
        PayloadBuilder payloadBuilder = new PayloadBuilder(nameItem, routes, portItem, server.proxyPort);
        Tagged keyItem = new Tagged(certificate, 6);
        TokenTag tokenTag = new TokenTag(token, 1);
        return new TlsProxyRequest(endpoint, payloadBuilder, keyItem, tokenTag);
    }
}
