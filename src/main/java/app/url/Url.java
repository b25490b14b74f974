package app.url;

import http.ParsedUrl;

public final class Url {
    public final String host;
    public final int port;
    public final String spec;

    public Url(ParsedUrl parsed) {
        String protocol = parsed.scheme;
        host = parsed.host;
        int parsedPort = parsed.port;
        // -1 means no explicit port; only http and https get defaults, and other schemes keep -1.
        if (parsedPort == -1) {
            if (protocol.equals("http")) {
                parsedPort = 80;
            } else if (protocol.equals("https")) {
                parsedPort = 443;
            } else {
                parsedPort = -1;
            }
        }
        port = parsedPort;
        spec = parsed.toString();
    }

    /**
     * Hex digit value in either case, e.g. 'b' or 'B' gives 11; any other character gives -1.
     */
    public static int digitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return (c - 'A') + 10;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing use spec only, so they agree with each other and with toString.
        return (other instanceof Url) && ((Url) other).spec.equals(spec);
    }

    @Override
    public final int hashCode() {
        return spec.hashCode();
    }

    @Override
    public final String toString() {
        return spec;
    }
}
