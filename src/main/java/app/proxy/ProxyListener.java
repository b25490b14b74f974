package app.proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * The hotspot proxy's accept loop: listens on the port on every interface and relays each client
 * in its own ProxyThread; interrupting it closes the listening socket.
 */
public final class ProxyListener extends Thread {
    public final int port;

    public ProxyListener(int port) {
        super("hotspot-proxy");
        this.port = port;
    }

    @Override
    public void run() {
        try (ServerSocketChannel server = ServerSocketChannel.open()) {
            // A port-only address binds the wildcard address, so clients on the hotspot network
            // can reach the proxy.
            server.bind(new InetSocketAddress(port));
            // The interrupt check covers the gap between accepts. A blocked accept ends with
            // ClosedByInterruptException instead.
            while (!isInterrupted()) {
                SocketChannel client = server.accept();
                new ProxyThread(client).start();
            }
        } catch (IOException e) {
            // ClosedByInterruptException when the service stops; else the port was taken.
            if (!isInterrupted()) {
                e.printStackTrace();
            }
        }
    }
}
