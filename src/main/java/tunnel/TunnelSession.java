package tunnel;

/** The SSH session as the connect task sees it; implemented by app.connection.Connection. */
public interface TunnelSession {
    void start();

    void stop();

    boolean isClosed();

    boolean isConnected();
}
