package app.proxy;

import app.http.HttpRequest;

import java.net.URI;
import java.net.URISyntaxException;

/** The target of a proxy request: host:port for CONNECT, an absolute http URL otherwise. */
public final class RequestLine {
    public final String url;
    public final String method;

    public RequestLine(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public HttpRequest.ParsedUrl parse() {
        if ("CONNECT".equalsIgnoreCase(method)) {
            // lastIndexOf splits "[::1]:443" at the port colon; the brackets are stripped below.
            // No colon, or one only at the start, keeps the whole text as host with port 443. A
            // non-numeric port throws NumberFormatException.
            int colon = url.lastIndexOf(':');
            String host = colon > 0 ? url.substring(0, colon) : url;
            int port = colon > 0 ? Integer.parseInt(url.substring(colon + 1)) : 443;
            return new HttpRequest.ParsedUrl(host.replace("[", "").replace("]", ""), port, "", "", "");
        }
        try {
            URI uri = new URI(url);
            int port = uri.getPort();
            if (port < 0) {
                // Without an explicit port, https gets 443 and anything else 80.
                port = "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
            }
            // getHost is null for a target with no authority, such as "/x", and that null is
            // passed on.
            return new HttpRequest.ParsedUrl(uri.getHost(), port, orEmpty(uri.getRawPath()), orEmpty(uri.getRawQuery()), orEmpty(uri.getRawFragment()));
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("bad request target: " + url, e);
        }
    }

    private static String orEmpty(String part) {
        return part != null ? part : "";
    }
}
