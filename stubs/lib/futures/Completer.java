// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer, read through its cancellationFuture field.
package futures;

public final class Completer<T> {

    public final ResolvableFuture<T> future;

    /** Completes when the future is cancelled, so the work can stop. */
    public final ResolvableFuture<Void> cancellationFuture = new ResolvableFuture<>();

    public Completer(ResolvableFuture<T> future) {
        this.future = future;
    }

    public boolean set(T value) {
        return future.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future.setException(throwable);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
