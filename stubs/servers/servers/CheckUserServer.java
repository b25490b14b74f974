// Stands in for the panel's check-user API: GET /check?user=NAME&deviceId=ID answers the user's
// expiry and connections as JSON (or {"error": ...} with 404 for an unknown user).
package servers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CheckUserServer implements AutoCloseable {
    /** user -> {count, limit, expirationDate, expirationDays} */
    public final Map<String, Object[]> users = new ConcurrentHashMap<>();
    private final HttpServer server;

    public CheckUserServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            String user = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query != null ? query.split("&") : new String[0]) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("user") && kv.length == 2) {
                    user = URLDecoder.decode(kv[1], StandardCharsets.UTF_8.name());
                }
            }
            Object[] u = user != null ? users.get(user) : null;
            String body = u == null ? "{\"error\":\"user not found\"}"
                    : String.format("{\"username\":\"%s\",\"count_connections\":%d,\"limit_connections\":%d,\"expiration_date\":\"%s\",\"expiration_days\":%d}",
                    user, u[0], u[1], u[2], u[3]);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(u == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
