// Stands in for libv2ray.V2RayPoint (the Xray core): instead of the configured outbound, it serves
// the config's SOCKS inbound (127.0.0.1:port, CONNECT only) and connects straight to the target.
package libv2ray;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class V2RayPoint {
    private static final Pattern SOCKS_PORT = Pattern.compile("\"port\"\\s*:\\s*(\\d+)\\s*,\\s*\"protocol\"\\s*:\\s*\"socks\"");

    private final V2RayVPNServiceSupportsSet callbacks;
    private volatile String configureFileContent = "";
    private volatile String domainName = "";
    private volatile ServerSocket server;

    V2RayPoint(V2RayVPNServiceSupportsSet callbacks) {
        this.callbacks = callbacks;
    }

    public void setConfigureFileContent(String content) {
        this.configureFileContent = content;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public boolean getIsRunning() {
        return server != null;
    }

    /**
     * preferIPv6 is not used; a call while already listening does nothing.
     */
    public synchronized void runLoop(boolean preferIPv6) throws Exception {
        if (server != null) {
            return;
        }
        Matcher m = SOCKS_PORT.matcher(configureFileContent);
        if (!configureFileContent.trim().startsWith("{") || !m.find()) {
            throw new IllegalArgumentException("config has no socks inbound");
        }
        ServerSocket listener = new ServerSocket(Integer.parseInt(m.group(1)), 50, InetAddress.getByName("127.0.0.1"));
        server = listener;
        Thread accept = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket client = listener.accept();
                    new Thread(() -> serve(client), "v2ray-socks").start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "v2ray-accept");
        accept.setDaemon(true);
        accept.start();
        if (callbacks != null) {
            callbacks.onEmitStatus(0, "V2Ray started");
        }
    }

    public synchronized void stopLoop() throws Exception {
        ServerSocket listener = server;
        server = null;
        if (listener != null) {
            listener.close();
            if (callbacks != null) {
                callbacks.shutdown();
            }
        }
    }

    private static void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                return;
            }
            in.skipBytes(in.readUnsignedByte());
            // No-auth is always chosen, whatever methods were offered.
            out.write(new byte[]{5, 0});
            if (in.readUnsignedByte() != 5 || in.readUnsignedByte() != 1) {
                return;
            }
            in.readUnsignedByte();
            int type = in.readUnsignedByte();
            String host;
            if (type == 1) {
                byte[] a = new byte[4];
                in.readFully(a);
                host = InetAddress.getByAddress(a).getHostAddress();
            } else if (type == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, "US-ASCII");
            } else {
                // Any other address type is read as 16-byte IPv6.
                byte[] a = new byte[16];
                in.readFully(a);
                host = InetAddress.getByAddress(a).getHostAddress();
            }
            int port = in.readUnsignedShort();
            try (Socket target = new Socket()) {
                target.connect(new InetSocketAddress(host, port), 10000);
                // Success with a zero bound address; a failed connect sends no reply.
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                Thread up = new Thread(() -> pipe(in, target));
                up.start();
                pipe(target.getInputStream(), out);
                up.join();
            }
        } catch (Exception ignored) {
            // client or target went away
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            pipe(from, to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // closed
        }
    }

    private static void pipe(InputStream from, OutputStream to) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = from.read(buf)) != -1) {
            to.write(buf, 0, n);
            to.flush();
        }
    }
}
