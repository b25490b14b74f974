package ping;

import android.content.Context;
import android.content.IntentFilter;

import app.vpn.ExecutorFactory;
import app.vpn.VpnStatusReceiver;

import java.util.concurrent.Future;

import ab.LazyValue;
import messages.ServiceMessage;
import status.StatusLogger;

/**
 * Pings the connected server every 5 s while a VPN runs (VpnStatusReceiver kind 2 starts and
 * stops it) and broadcasts each result in ms as MSG_PING_RESULT.
 */
public final class PingMonitor {
    public static volatile boolean running;
    public static final LazyValue executor = new LazyValue(new ExecutorFactory(9));
    public static volatile Future scheduleFuture;
    public static volatile Future pingFuture;
    public static volatile Context context;
    public static volatile VpnStatusReceiver receiver;
    public static final Status status = new Status();
    /** The server pinged: set by the service that connects. */
    public static volatile String host;
    public static volatile int port;

    private PingMonitor() {}

    /** Listens for the VPN state (once) so pings follow the tunnel. */
    public static synchronized void register(Context ctx, String serverHost, int serverPort) {
        host = serverHost;
        port = serverPort;
        if (receiver == null) {
            // Uses the application context, so the receiver outlives the activity or service that
            // registered it.
            context = ctx.getApplicationContext();
            receiver = new VpnStatusReceiver(2);
            androidx.core.content.ContextCompat.registerReceiver(context, receiver, new IntentFilter(ServiceMessage.ACTION_ACTIVITY), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Ping status lines go to the shared log under the tag "Ping".
     */
    public static final class Status extends StatusLogger {
        Status() {
            super("Ping");
        }

        public void update(String label) {
            log(label);
        }
    }
}
