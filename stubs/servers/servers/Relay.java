// Helper of the loopback servers: copies bytes both ways between two sockets until either closes.
package servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.Consumer;

final class Relay {
    private Relay() {}

    /** Accepts on a daemon thread until the server closes, serving each client on its own. */
    static void acceptEach(ServerSocket server, String name, Consumer<Socket> serve) {
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread t = new Thread(() -> serve.accept(client), name + "-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, name);
        accept.setDaemon(true);
        accept.start();
    }

    static void both(Socket a, Socket b) {
        Thread up = new Thread(() -> copy(a, b), "relay-up");
        up.setDaemon(true);
        up.start();
        copy(b, a);
        try {
            up.join(5000);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        close(a);
        close(b);
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // one side closed
        }
    }

    static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
