// Stands in for androidx.concurrent.futures.ResolvableFuture (final there): the same settable future.
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class ResolvableFuture<V> extends AbstractResolvableFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
