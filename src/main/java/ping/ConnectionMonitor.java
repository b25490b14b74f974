package ping;

import android.content.Context;
import android.content.IntentFilter;

import app.user.AppState;
import app.user.UserChecker;
import app.vpn.VpnStatusReceiver;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import messages.ServiceMessage;

/**
 * When a VPN comes up (VpnStatusReceiver kind 3) the user is checked once, with the connection
 * limiter on, after the tunnel has settled; its state lives in AppState.
 */
public final class ConnectionMonitor {
    static final long SETTLE_S = 2;

    private ConnectionMonitor() {}

    /**
     * Registers only once per process, under the AppState lock. Later calls do nothing, even when
     * they pass another context.
     */
    public static void register(Context context) {
        synchronized (AppState.class) {
            if (!AppState.receiverRegistered) {
                AppState.appContext = context.getApplicationContext();
                AppState.connectionReceiver = new VpnStatusReceiver(3);
                androidx.core.content.ContextCompat.registerReceiver(AppState.appContext, AppState.connectionReceiver, new IntentFilter(ServiceMessage.ACTION_ACTIVITY), 4);
                AppState.receiverRegistered = true;
            }
        }
    }

    public static void start(Context context, boolean checkLimit) {
        synchronized (AppState.class) {
            // Only stop() clears the future, so a pending check or one that has already run blocks
            // new ones. One connect gives one check.
            if (AppState.scheduledFuture != null) {
                return;
            }
            Context app = context.getApplicationContext();
            // Starts at 0 for each scheduled check and counts the checks that found no
            // repositories.
            AppState.retryCount = 0;
            AppState.scheduledFuture = ((ScheduledExecutorService) AppState.lazyLimiter.getValue())
                    .schedule(() -> check(app, checkLimit), SETTLE_S, TimeUnit.SECONDS);
        }
    }

    private static void check(Context context, boolean checkLimit) {
        try {
            UserChecker.startCheck(context, checkLimit);
        } catch (RuntimeException e) {
            // No repositories yet (Koin not started): nothing to check against.
            AppState.retryCount++;
        }
    }

    /** Cancels a pending check; the next connect checks again. */
    public static void stop() {
        synchronized (AppState.class) {
            if (AppState.scheduledFuture != null) {
                // cancel(true) also interrupts a check that is already running.
                AppState.scheduledFuture.cancel(true);
                AppState.scheduledFuture = null;
            }
        }
    }
}
