package mainbridge;

import android.os.Handler;
import android.os.Looper;

import app.session.ConfigsSuspendLambda;

/**
 * Runs a handler's body (one case of ConfigsSuspendLambda). Pages call from the WebView's bridge
 * thread: values are read there, events are raised on the main thread, where live data may be set.
 */
public final class BridgeCalls {
    /**
     * Built on the main looper, so posted events run where live data may be set.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BridgeCalls() {
    }

    /**
     * Runs the case on the calling thread and returns its result.
     */
    public static Object read(Object handler, int body) {
        return new ConfigsSuspendLambda(handler, null, body).invoke(null, null);
    }

    public static void raise(final Object handler, final int body) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                read(handler, body);
            }
        });
    }
}
