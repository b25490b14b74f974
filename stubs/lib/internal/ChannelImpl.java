// Stands in for io.grpc.internal.ManagedChannelImpl's idle-mode state (package-private in grpc-core); leaving idle and the timers are the channel's own.
package internal;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.Status;
import io.grpc.SynchronizationContext;

public abstract class ChannelImpl {
    /** SUBCHANNEL_SHUTDOWN_STATUS */
    public static final Status shutdownStatus = Status.UNAVAILABLE.withDescription("Subchannel shutdown invoked");

    public Object nameResolver;
    public LbHelper lbHelper;
    public Logger channelLogger;
    public final StateManager connectivityState = new StateManager();
    /** inUseStateAggregator */
    public final SplitStage stage = new SplitStage();
    /** pendingCallsInUseObject */
    public final Object subchannelState = new Object();
    public SynchronizationContext syncContext;
    public volatile boolean shutdownRequested;
    public IdleManager idleManager;

    public abstract void exitIdle();

    public abstract void cancelTimers(boolean permanent);

    /** ChannelLogger with R8's unboxed level (ordinal + 1). */
    public static final class Logger {
        private final ChannelLogger logger;

        public Logger(ChannelLogger logger) {
            this.logger = logger;
        }

        public void log(int level, String message) {
            logger.log(ChannelLogger.ChannelLogLevel.values()[level - 1], message);
        }
    }

    /** ConnectivityStateManager: the channel's current state. */
    public static final class StateManager {
        public volatile ConnectivityState state = ConnectivityState.IDLE;

        /**
         * Only stores: no listeners run and SHUTDOWN can be left, unlike grpc's
         * ConnectivityStateManager.
         */
        public void set(ConnectivityState newState) {
            state = newState;
        }
    }

    public interface IdleManager {
        void requestIdle();
    }
}
