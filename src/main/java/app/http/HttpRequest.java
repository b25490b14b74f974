package app.http;

import app.proxy.RequestLine;

import java.util.Map;

/** One request read by the hotspot proxy: its line, headers and body. */
public final class HttpRequest {
    public String method;
    public RequestLine requestLine;
    public String version;
    public Map<String, String> headers;
    /**
     * The body starts empty rather than null, so a request without one reads as "".
     */
    public String body = "";

    /** The request target; throws when no request line was read. */
    public ParsedUrl url() {
        // This throws NullPointerException with no line. It throws IllegalArgumentException,
        // NumberFormatException included, on a bad target.
        return requestLine.parse();
    }

    /** Where a request goes; empty strings for the parts it lacks. */
    public static final class ParsedUrl {
        public final String host;
        public final int port;
        public final String path;
        public final String query;
        public final String fragment;

        public ParsedUrl(String host, int port, String path, String query, String fragment) {
            this.host = host;
            this.port = port;
            this.path = path;
            this.query = query;
            this.fragment = fragment;
        }
    }
}
