// Stands in for Glide's Downsampler.DecodeCallbacks (onObtainBounds, onDecodeComplete).
package decode;

import android.graphics.Bitmap;

import java.io.IOException;

import bitmaps.BitmapPool;

public interface DecodeListener {
    void syncLength();

    void finishBitmap(Bitmap bitmap, BitmapPool bitmapPool) throws IOException;
}
