// Stands in for GMS ListenerHolder.ListenerKey: identifies a registered listener.
package remote;

public final class Key {
    public final Object listener;

    public Key(Object listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
