// Alias: the shrunk code's name for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool.
package recycle;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
