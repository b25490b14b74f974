// Stands in for InternalSubchannel's R8-merged runnables; kind 6 (the only one built) shuts the subchannel down with the status.
package internal;

import io.grpc.Status;

public final class ResolveTask implements Runnable {
    public final Object subchannel;
    public final int kind;
    public final Object argument;

    public ResolveTask(Object subchannel, int kind, Object argument) {
        this.subchannel = subchannel;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Every kind but 6 throws here.
        if (kind != 6) {
            throw new UnsupportedOperationException("subchannel task " + kind);
        }
        ((Subchannel) subchannel).shutdown((Status) argument);
    }
}
