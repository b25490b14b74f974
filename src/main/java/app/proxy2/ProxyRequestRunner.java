package app.proxy2;

import com.trilead.ssh2.ProxyData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The transport of one SSH session: the SSH library asks it for the connected socket it then
 * speaks SSH over (payload, proxy and TLS steps done by the subclass).
 */
public abstract class ProxyRequestRunner implements ProxyData {

    @Override
    public abstract Socket openConnection(String hostname, int port, int connectTimeout) throws IOException;

    /** Sends the built payload; an empty one sends nothing. */
    protected static void sendPayload(Socket socket, String payload) throws IOException {
        if (payload == null || payload.isEmpty()) {
            return;
        }
        OutputStream out = socket.getOutputStream();
        // ISO-8859-1 turns each character up to 255 into one byte, so the payload goes out byte
        // for byte. Characters above 255 become '?'.
        out.write(payload.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /**
     * Reads an HTTP reply head up to its blank line, byte by byte so nothing after it is taken
     * from the stream; fails unless the status is 2xx.
     */
    protected static String readResponseHead(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        StringBuilder head = new StringBuilder();
        int c;
        // If the stream ends before the blank line, the loop stops and the status check runs on
        // what was read.
        while ((c = in.read()) != -1) {
            head.append((char) c);
            int n = head.length();
            if (n >= 4 && head.charAt(n - 4) == '\r' && head.charAt(n - 3) == '\n' && head.charAt(n - 2) == '\r' && head.charAt(n - 1) == '\n') {
                break;
            }
            // The head is capped at 64 KiB, so a peer that never sends the blank line cannot grow
            // it without bound.
            if (n > 65536) {
                throw new IOException("proxy reply too long");
            }
        }
        // For example, "HTTP/1.1 200 Connection established" has the status line as its first line
        // and "200" as parts[1].
        String status = head.toString().split("\r\n", 2)[0];
        String[] parts = status.split(" ");
        // Only the first digit of the code is checked, so any 2xx passes, and HTTP/1.0 passes as
        // well.
        if (parts.length < 2 || !parts[0].startsWith("HTTP/") || !parts[1].startsWith("2")) {
            throw new IOException("proxy refused: " + status);
        }
        return status;
    }
}
