// Stands in for okhttp3.HttpUrl.Builder under its shrunk names (final there): hands on to a real builder.
package tc;

import okhttp3.HttpUrl;

public final class l_2 {
    private final HttpUrl.Builder builder = new HttpUrl.Builder();

    /** parse$okhttp(base, input) */
    public l_2 c(HttpUrl base, String input) {
        builder.parse$okhttp(base, input);
        return this;
    }

    /** build */
    public HttpUrl a() {
        return builder.build();
    }
}
