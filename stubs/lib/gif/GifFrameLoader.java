// Holder for com.bumptech.glide.load.resource.gif.GifFrameLoader's private state, under the names the shrunk code reads.
package gif;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import gifdecoder.GifState;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class GifFrameLoader {
    public final GifState state;
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final ArrayList pendingFrames = new ArrayList();
    public Bitmap currentFrame;
    public int extraBytes;
    public boolean isLoading;
    public boolean isRecycled;
    public GifFrameTarget frameTarget;
    public GifFrameTarget nextFrameTarget;
    public GifFrameTarget lastFrameTarget;

    public GifFrameLoader(GifState state, RequestManager requestManager, BitmapPool bitmapPool) {
        this.state = state;
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
    }
}
