package sockets;

import app.vpn2.TlsServer;
import coroutine.Tagged;
import functions.Supplier;
import net.Endpoint;
import proxy2.TlsProxyRequest;
import tokens.TokenTag;

/** SSL_DIRECT transport: TLS straight to the server, with the config's SNI and version. */
public final class TlsSocketFactory implements Supplier {
    public final int port;
    public final int kind;
    public final String host;
    public final TlsServer server;

    public TlsSocketFactory(int port, int kind, String host, TlsServer server) {
        this.port = port;
        this.kind = kind;
        this.host = host;
        this.server = server;
    }

    @Override
    public Object get() {
        // No payload, so TLS starts straight after the TCP connect, using this server's SNI and
        // version.
        return new TlsProxyRequest(new Endpoint(host, port), null, new Tagged(server.sni, 6), new TokenTag(server.tlsVersion, 1));
    }
}
