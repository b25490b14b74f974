// Stands in for a ManagedChannelImpl inner runnable: its outer channel.
package internal;

public final class ManagedChannelHolder {
    public final ChannelImpl channel;

    public ManagedChannelHolder(ChannelImpl channel) {
        this.channel = channel;
    }
}
