// Stands in for a grpc-core delayed stream listener's state: once terminating, only the saved close result is delivered.
package internal;

public final class ServerImpl {
    public final ListenerHub listener;
    public volatile boolean terminating;
    public Triple result;

    public ServerImpl(ListenerHub listener) {
        this.listener = listener;
    }
}
