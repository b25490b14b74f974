// Alias: the shrunk code's name for com.bumptech.glide.load.engine.Resource.
package pool;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
