// Alias: the shrunk code's name for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool.
package recycle;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
