/*
 * Holds process-wide state in static fields: a lock object built from a LazyFactory, two LazyValue
 * holders built from ExecutorFactory kinds 8 and 9, one EventBus, and mutable receiver, future,
 * retry-count and context slots that other code reads and writes.
 */
package app.user;

import app.database.LazyFactory;
import app.messages.EventBus;
import kotlin.LazyThreadSafetyMode;
import ab.LazyValue;
import app.vpn.ExecutorFactory;
import app.vpn.VpnStatusReceiver;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import app.binding.TextBindings;

import android.content.Context;

import com.google.protobuf.c2_2;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

/**
 * Process-wide state held in static fields. The instance exists only to hand one to LazyFactory in
 * the static initializer and to serve getKoin().
 */
public final class AppState implements KoinComponent {
    public static final Object lock;
    public static VpnStatusReceiver connectionReceiver;
    public static Future pendingFuture;
    public static int retryCount;
    public static ScheduledFuture scheduledFuture;
    public static Context appContext;
    public static boolean receiverRegistered;

    public static final LazyValue lazyService;

    public static final LazyValue lazyLimiter;
    public static final EventBus eventBus;

    static {
        // Runs once during class initialization, and the AppState passed here is the only instance
        // this class creates.
        lock = c2_2.l(LazyThreadSafetyMode.SYNCHRONIZED, new LazyFactory(11, new AppState()));

        ExecutorFactory runnable = new ExecutorFactory(8);
        lazyService = new LazyValue(runnable);
        ExecutorFactory limiterFactory = new ExecutorFactory(9);
        lazyLimiter = new LazyValue(limiterFactory);

        eventBus = new EventBus();
    }


    /**
     * Resolves the Koin container through TextBindings.bind, which lets this holder act as a
     * KoinComponent.
     */
    @Override
    public final Koin getKoin() {
        return TextBindings.bind(this);
    }
}
