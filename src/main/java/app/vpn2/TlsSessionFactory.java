/*
 * Builds a TLS proxy request whose endpoint is the owning server's proxyHost and proxyPort, not
 * serverName.
 */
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
    public final ArrayList cdns;
    public final String sni;
    public final String tlsVersion;
    public final ProxiedTlsServer server;

    public TlsSessionFactory(ProxiedTlsServer config, String serverName, ArrayList cdns, String sni, String tlsVersion) {
        this.server = config;
        this.serverName = serverName;
        this.cdns = cdns;
        this.sni = sni;
        this.tlsVersion = tlsVersion;
    }

    @Override
    public final Object create() {
        Endpoint endpoint = new Endpoint(server.proxyHost, server.proxyPort);
        Tagged hostItem = new Tagged(serverName, 6);
        Tagged payloadItem = new Tagged(server.payload, 2);
        // The payload builder gets the server's payload, the CDN list, serverName tagged 6 and the
        // proxy port.
        PayloadBuilder payloadBuilder = new PayloadBuilder(payloadItem, cdns, hostItem, server.proxyPort);
        // sni and tlsVersion travel as separate tagged items next to the payload builder. A null
        // sni from the server is passed through unchecked.
        Tagged sniItem = new Tagged(sni, 6);
        TokenTag tlsVersionTag = new TokenTag(tlsVersion, 1);
        return new TlsProxyRequest(endpoint, payloadBuilder, sniItem, tlsVersionTag);
    }
}
