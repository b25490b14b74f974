// Stands in for a ManagedChannelImpl inner runnable: its outer channel.
package internal;

public final class ChannelRef {
    public final ChannelImpl channel;

    public ChannelRef(ChannelImpl channel) {
        this.channel = channel;
    }
}
