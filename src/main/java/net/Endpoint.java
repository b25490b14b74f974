package net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** A host and port the tunnel opens a TCP connection to. */
public final class Endpoint {
    public final String host;
    public final int port;

    public Endpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * No-delay is set before connecting so short payload writes are not held back. A timeout of 0
     * waits without limit.
     */
    public Socket connect(int timeoutMs) throws IOException {
        Socket socket = new Socket();
        socket.setTcpNoDelay(true);
        socket.connect(new InetSocketAddress(host, port), timeoutMs);
        return socket;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
