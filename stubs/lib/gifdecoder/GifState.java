// Holder for com.bumptech.glide.gifdecoder.StandardGifDecoder's private buffers, under the names the shrunk code reads.
package gifdecoder;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import app.core.Downsampler;

public class GifState {
    /** The bitmap provider (GifBitmapProvider) the buffers come from and go back to. */
    public Downsampler downsampler;
    public ByteBuffer buffer;
    public byte[] bytes;
    public int[] pixels;
    public byte[] frameBytes;
    public Bitmap bitmap;
    public Object rawData;
    public Object stream;
}
