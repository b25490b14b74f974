// Stands in for com.bumptech.glide.util.pool.FactoryPools.Poolable: an object whose pool state can be verified.
package app.util;

public interface Trackable {
    StateVerifier getVerifier();
}
