// Stands in for Glide's Downsampler.DecodeCallbacks (onObtainBounds, onDecodeComplete).
package decode;

import android.graphics.Bitmap;

import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface DecodeListener {
    void syncLength();

    void finishBitmap(Bitmap bitmap, BitmapPool bitmapPool) throws IOException;
}
