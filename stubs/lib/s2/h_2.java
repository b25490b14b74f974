// Stands in for okhttp3.Dispatcher's synchronous-call bookkeeping under its shrunk names (runningSyncCalls is private there, so the calls are tracked here).
package s2;

import java.util.ArrayDeque;

public final class h_2 {
    /** runningSyncCalls, guarded by this */
    public final ArrayDeque<xc.n_2> d = new ArrayDeque<>();

    /** finished(call) */
    public void d(xc.n_2 call) {
        // Only removes the call; OkHttp's finished() also promotes queued async calls and runs the
        // idle callback.
        synchronized (this) {
            if (!d.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
    }
}
