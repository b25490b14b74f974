// Stands in for Glide's FactoryPools.Factory lambdas (kind 18: LockedResource's factory).
package app.factory;

import app.pool.LockedResource;
import app.util.Provider;

public final class ObjectFactory implements Provider {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object provide() {
        switch (kind) {
            case 18:
                return new LockedResource();
            default:
                throw new IllegalArgumentException("No factory of kind " + kind);
        }
    }
}
