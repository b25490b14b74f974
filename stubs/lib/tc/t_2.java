// Stands in for okhttp3.Response under its shrunk name (final there): holds the real response.
package tc;

import okhttp3.Response;

public final class t_2 {
    public final Response response;
    /** body */
    public final v_2 r;

    public t_2(Response response) {
        this.response = response;
        this.r = new v_2(response.body());
    }
}
