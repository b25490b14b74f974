// Stands in for okhttp3.ResponseBody under its shrunk names: hands on to the real body.
package tc;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class v_2 {
    private final ResponseBody body;

    public v_2(ResponseBody body) {
        this.body = body;
    }

    /** source */
    public kd.g_2 d() {
        return new kd.g_2(body.source());
    }

    /** contentType */
    public MediaType c() {
        return body.contentType();
    }
}
