// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, taking the app's Completer.
package futures;

public interface Resolver {

    /** Starts the work that completes the completer; the result labels the future. */
    Object attachCompleter(Completer completer);
}
