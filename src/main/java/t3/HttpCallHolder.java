package t3;

/**
 * Holds one cancellable HTTP GET (BackgroundTask kind 5): the client it runs on and the call once
 * started, so a closing screen can set disabled and cancel the call.
 */
public final class HttpCallHolder {
    /**
     * Volatile so that a screen closing on another thread and the running request see each other's
     * writes.
     */
    public volatile boolean disabled;
    public Object client;
    public volatile Object call;
}
