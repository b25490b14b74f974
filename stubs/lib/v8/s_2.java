// Stands in for okhttp3.Request.Builder as R8 merged it into v8.s_2 (the int picks the merged role): only the url is set.
package v8;

import okhttp3.HttpUrl;

public final class s_2 {
    /** url */
    public HttpUrl n;

    public s_2(int role) {
    }
}
