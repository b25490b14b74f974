// Stands in for a grpc-core runnable holding a scheduled task's handle (io.grpc.SynchronizationContext.ScheduledHandle).
package internal;

import io.grpc.SynchronizationContext;

public final class Timer {
    public final SynchronizationContext.ScheduledHandle timer;

    public Timer(SynchronizationContext.ScheduledHandle timer) {
        this.timer = timer;
    }
}
