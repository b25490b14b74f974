// Stands in for okhttp3.internal.connection.RealCall under its shrunk names (BackgroundTask kind 5): the exchange runs through a real RealCall.
package xc;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal.connection.RealCall;
import okio.AsyncTimeout;

public final class n_2 {
    /** client */
    public final tc.q_2 l;
    /** executed */
    public final AtomicBoolean p = new AtomicBoolean();
    /** timeout */
    public final Timeout o;
    /** callStackTrace */
    public Object q;
    private final RealCall call;

    public n_2(tc.q_2 client, c9.h_2 request) {
        this.l = client;
        this.call = new RealCall(client, request.request, false);
        this.o = new Timeout(call.timeout());
    }

    /** cancel */
    public void b() {
        call.cancel();
    }

    /** getResponseWithInterceptorChain */
    public tc.t_2 d() throws IOException {
        // Never checks p, which is separate from RealCall's own executed flag.
        return new tc.t_2(call.getResponseWithInterceptorChain$okhttp());
    }

    public static final class Timeout {
        private final AsyncTimeout timeout;

        Timeout(AsyncTimeout timeout) {
            this.timeout = timeout;
        }

        /** enter */
        public void h() {
            timeout.enter();
        }
    }
}
