package app.state;

/** The running check-user request: the open connection, closed when the check is released. */
public final class CheckState {
    /**
     * Both fields are volatile, so a write on one thread is seen by reads on another.
     */
    public volatile boolean cancelled;
    public volatile Object connection;
}
