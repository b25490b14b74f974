// Stands in for com.trilead.ssh2.transport.TransportManager (sshlib) under the shrunk names of its receive thread: the loop and closing hand on to the real one.
package link;

import java.io.IOException;
import java.util.Vector;

import com.trilead.ssh2.transport.TransportManager;

public class Transport extends TransportManager {
    /** Read only for the class initialisation it triggers (the logger there). */
    public static int retryCount;

    /** The key-exchange handler (km there, package-private). */
    public ErrorHandler errorHandler;
    /** Registered message handlers (messageHandlers there, package-private). */
    public final Vector<Listener> listeners = new Vector<>();

    public Transport(String host, int port) {
        super(host, port);
    }

    /** receiveLoop: returns only by throwing. */
    public void open() throws IOException {
        receiveLoop();
    }

    /** close(cause, useDisconnect) */
    public void handleFailure(Throwable cause, boolean useDisconnect) {
        close(cause, useDisconnect);
    }
}
