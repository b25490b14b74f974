// Stands in for okhttp3.Request under its shrunk name: built from the shrunk builder as a real GET request.
package c9;

import okhttp3.Request;

public final class h_2 {
    public final Request request;

    public h_2(v8.s_2 builder) {
        this.request = new Request.Builder().url(builder.n).build();
    }
}
