// Stands in for com.google.firebase.components.Lazy: a value made on first get, then kept.
package app.components;

import app.inject.Provider;

public final class LazyComponent implements Provider {
    private Provider provider;
    private volatile Object instance;

    public LazyComponent(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
