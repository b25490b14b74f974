// Stands in for GMS ListenerHolder: a listener with its key.
package remote;

public final class ListenerHandle {
    public final Object listener;
    public final Object key;

    public ListenerHandle(Object listener) {
        this.listener = listener;
        this.key = new Key(listener);
    }
}
