// Alias: the shrunk code's second name for recycle.BitmapPool (Glide's BitmapPool).
package bitmaps;

public interface BitmapPool extends recycle.BitmapPool {
}
