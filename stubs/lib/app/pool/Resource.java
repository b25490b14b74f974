// Alias: the shrunk code's second name for pool.Resource (Glide's Resource).
package app.pool;

public interface Resource<Z> extends pool.Resource<Z> {
}
