// Stands in for io.grpc.internal.InternalSubchannel's transport state (package-private in grpc-core).
package internal;

import java.util.concurrent.Executor;

import io.grpc.Status;

public final class Subchannel {
    /** The executor its tasks run on (its SynchronizationContext there). */
    public final Executor executor;
    public TransportHandle activeTransport;
    public TransportHandle pendingTransport;

    public Subchannel(Executor executor) {
        this.executor = executor;
    }

    /** Shuts both transports down with status; the fields are cleared first. */
    public void shutdown(Status status) {
        TransportHandle active = activeTransport;
        TransportHandle pending = pendingTransport;
        activeTransport = null;
        pendingTransport = null;
        if (active != null) {
            active.fail(status);
        }
        if (pending != null) {
            pending.fail(status);
        }
    }
}
