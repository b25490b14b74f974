// Stands in for a grpc-core runnable that stops its channel's delayed transport.
package internal;

public final class Worker {
    public final LbHelper helper;

    public Worker(LbHelper helper) {
        this.helper = helper;
    }
}
