// Stands in for io.grpc.internal.ManagedChannelImpl.SubchannelImpl: the internal subchannel it wraps.
package internal;

public final class SubchannelWrapper {
    public final Object subchannel;

    public SubchannelWrapper(Object subchannel) {
        this.subchannel = subchannel;
    }
}
