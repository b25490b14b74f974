// Stands in for Glide's FactoryPools resetter (kind 6 = the default one): marks a pooled object released.
package app.common;

import app.util.Trackable;

public final class ObjectFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    public void reset(Object item) {
        if (item instanceof Trackable) {
            ((Trackable) item).getVerifier().setRecycled(true);
        }
    }
}
