// Stands in for the HTTP "payload" front/proxy in front of the SSH (or TLS) server: reads the
// request head the app sends (kept for checks), answers 200 and pipes to its fixed target.
package servers;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PayloadProxy implements AutoCloseable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final String targetHost;
    private final int targetPort;
    private final ServerSocket server;

    public PayloadProxy(String targetHost, int targetPort) throws IOException {
        this.targetHost = targetHost;
        this.targetPort = targetPort;
        this.server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Relay.acceptEach(server, "payload-proxy", client -> serve(client));
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                head.append((char) c);
                if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                    break;
                }
            }
            requests.add(head.toString());
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            Socket upstream = new Socket(targetHost, targetPort);
            Relay.both(client, upstream);
        } catch (IOException e) {
            Relay.close(client);
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
