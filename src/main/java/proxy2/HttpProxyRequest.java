package proxy2;

import app.proxy2.ProxyRequestRunner;
import net.Endpoint;
import tunnel.payload.PayloadBuilder;

import java.io.IOException;
import java.net.Socket;

/**
 * TCP to the endpoint (the SSH server itself, or a proxy in front of it), then the payload. A
 * proxy's HTTP reply lines are skipped by the SSH library, which reads up to the "SSH-" line.
 */
public final class HttpProxyRequest extends ProxyRequestRunner {
    public final Endpoint endpoint;
    public final PayloadBuilder payload;

    public HttpProxyRequest(Endpoint endpoint, PayloadBuilder payload) {
        this.endpoint = endpoint;
        this.payload = payload;
    }

    /**
     * The hostname and port from the SSH library are ignored, because the endpoint decides where
     * to connect. If the payload write fails, the socket is closed before the error is rethrown.
     */
    @Override
    public Socket openConnection(String hostname, int port, int connectTimeout) throws IOException {
        Socket socket = endpoint.connect(connectTimeout);
        try {
            sendPayload(socket, payload.build());
            return socket;
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }
}
