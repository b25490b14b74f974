// Stands in for io.grpc.internal.DelayedClientTransport as ManagedChannelImpl drives it (package-private in grpc-core).
package internal;

public interface LbHelper {
    /** reprocess(picker): pending streams are picked again; null holds them. */
    void reset(Object picker);

    void stop();
}
