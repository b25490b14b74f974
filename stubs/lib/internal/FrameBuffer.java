// Stands in for io.grpc.internal.MessageDeframer's request bookkeeping: the requested count is handed on to a real deframer.
package internal;

import io.grpc.internal.MessageDeframer;

public final class FrameBuffer {
    private final MessageDeframer deframer;
    /** Messages requested and not yet handed to the deframer. */
    public long pendingDeliveries;

    public FrameBuffer(MessageDeframer deframer) {
        this.deframer = deframer;
    }

    public boolean isClosed() {
        return deframer.isClosed();
    }

    public void deliver() {
        int count = (int) Math.min(pendingDeliveries, Integer.MAX_VALUE);
        pendingDeliveries -= count;
        deframer.request(count);
    }
}
