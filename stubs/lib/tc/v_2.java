// Stands in for okhttp3.ResponseBody under its shrunk names: hands on to the real body.
package tc;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class v_2 {
    private final ResponseBody body;

    public v_2(ResponseBody body) {
        this.body = body;
    }

    /** source */
    public BufferedSource d() {
        return body.source();
    }

    /** contentType */
    public MediaType c() {
        return body.contentType();
    }
}
