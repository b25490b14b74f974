package sockets;

import app.proxy2.ProxyRequestRunner;
import functions.Supplier;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * SSH_ALNOLIX transport: a plain socket to the local end of the DNS tunnel (127.0.0.1:port, where
 * the DNSTT client listens), retried while that client is still coming up.
 */
public final class ReconnectFactory implements Supplier {
    static final int ATTEMPTS = 10;

    public final String host;
    public final int port;

    public ReconnectFactory(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public Object get() {
        return new ProxyRequestRunner() {
            // host and the requested port are ignored. It always dials loopback on this port, up
            // to 10 times.
            @Override
            public Socket openConnection(String hostname, int ignoredPort, int connectTimeout) throws IOException {
                IOException last = null;
                for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress("127.0.0.1", port), connectTimeout);
                        return socket;
                    } catch (IOException e) {
                        socket.close();
                        last = e;
                        try {
                            // Half a second between tries. When refusals come back fast, this
                            // gives the DNSTT client about 5 s to come up.
                            Thread.sleep(500L);
                        } catch (InterruptedException interrupted) {
                            // An interrupt stops the retries and throws the last connect error.
                            break;
                        }
                    }
                }
                throw last != null ? last : new IOException("DNS tunnel not reachable");
            }
        };
    }
}
