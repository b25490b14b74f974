// Stands in for com.trilead.ssh2.transport.TransportManager.HandlerEntry: one registered message handler.
package link;

public final class Listener {
    public final ErrorHandler handler;

    public Listener(ErrorHandler handler) {
        this.handler = handler;
    }
}
