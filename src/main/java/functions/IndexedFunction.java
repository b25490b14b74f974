package functions;

/**
 * RemoteCdnRepository's name for app.http2.task.DispatchTask (the shrinker merged the stub
 * factories into one class told apart by kind; 5 is the CDN repository's stub).
 */
public final class IndexedFunction extends app.http2.task.DispatchTask {

    public IndexedFunction(int kind, Object argument) {
        super(kind, argument);
    }
}
