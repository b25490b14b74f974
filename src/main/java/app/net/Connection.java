package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** One HTTP request of the check-user client, closable from another thread. */
public final class Connection {
    static final int TIMEOUT_MS = 15000;

    private final HttpURLConnection http;

    public Connection(String url) throws IOException {
        this.http = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 15 s. The read timeout applies to each read, so a slow body can take
        // longer than 15 s in total.
        http.setConnectTimeout(TIMEOUT_MS);
        http.setReadTimeout(TIMEOUT_MS);
        http.setRequestProperty("Accept", "application/json");
    }

    /** The response body; fails on a status other than 2xx. */
    public String get() throws IOException {
        int status = http.getResponseCode();
        // On a non-2xx status the body comes from the error stream. That stream can be null, so
        // the body becomes "".
        InputStream in = status >= 200 && status < 300 ? http.getInputStream() : http.getErrorStream();
        String body = in != null ? read(in) : "";
        if (status < 200 || status >= 300) {
            // For example: "HTTP 404: {"error":"..."}".
            throw new IOException("HTTP " + status + (body.isEmpty() ? "" : ": " + body));
        }
        return body;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = stream.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public void close() {
        http.disconnect();
    }
}
