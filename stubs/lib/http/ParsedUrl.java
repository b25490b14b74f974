// Stands in for OkHttp's HttpUrl.Builder under its shrunk name: app.url.Url reads its parts as fields.
package http;

import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final String scheme;
    public final String host;
    /** -1 when the URL gives no port. */
    public final int port;
    public final HttpUrl.Builder builder;

    public ParsedUrl(HttpUrl.Builder builder) {
        this.builder = builder;
        this.scheme = builder.getScheme$okhttp();
        this.host = builder.getHost$okhttp();
        this.port = builder.getPort$okhttp();
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
