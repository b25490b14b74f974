// Stands in for okhttp3.OkHttpClient under its shrunk name: the real client, plus the dispatcher under its shrunk field name.
package tc;

import okhttp3.OkHttpClient;

public class q_2 extends OkHttpClient {
    /** dispatcher */
    public final s2.h_2 a = new s2.h_2();
}
