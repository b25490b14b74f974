/*
 * Wraps a Drawable as a Glide Resource. Type 0 treats it as a generic drawable sized from its
 * intrinsic bounds, and other values treat it as a GifDrawable whose frame loader and decoder
 * state it measures and releases. get hands out a fresh drawable from the shared constant state
 * when there is one. initialize warms the current bitmap with prepareToDraw. recycle cancels the
 * GIF's frame requests and returns its bitmaps and arrays to the pools held by its Downsampler.
 */
package app.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import app.core.Downsampler;

import gif.GifDrawable;
import gif.GifFrameLoader;
import gif.GifFrameTarget;

import gifdecoder.GifState;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import util.Preconditions;

public final class DrawableResource implements Resource, Initializable {
    public final int type;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int type) {
        this.type = type;
        Preconditions.checkNotNull("Argument must not be null", drawable);
        this.drawable = drawable;
    }

    private final void clearState() {
    }

    @Override // com.bumptech.glide.load.engine.Initializable
    public void initialize() {
        int i = this.type;
        Drawable drawable = this.drawable;
        switch (i) {
            // Type 1 casts straight to GifDrawable. Every other type, 0 included, checks the class
            // first and does nothing for a drawable that is neither a bitmap nor a GIF.
            case 1:
                ((GifDrawable) drawable).state.frameLoader.currentFrame.prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    if (drawable instanceof GifDrawable) {
                        ((GifDrawable) drawable).state.frameLoader.currentFrame.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // With a constant state, each call returns a new drawable sharing that state, so callers
        // can set bounds or alpha independently. Without one, every caller gets this same
        // instance.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        switch (this.type) {
            case 0:
                Drawable drawable = this.drawable;
                // Assumes four bytes per pixel, floored at 1. A 100 by 50 drawable gives 20000,
                // while an intrinsic width of -1 with height 10 gives -40 and so reports 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                GifFrameLoader gifFrameLoader = ((GifDrawable) this.drawable).state.frameLoader;
                GifState gifState = gifFrameLoader.state;
                // Sums the encoded buffer, the byte array, the int pixel array at four bytes each
                // and the loader's extra bytes. For example, limit 1000, 500 bytes, 100 pixels and
                // extra 0 give 1000 + 500 + 400 = 1900.
                return (gifState.buffer.limit() + gifState.bytes.length) + (gifState.pixels.length * 4) + gifFrameLoader.extraBytes;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        switch (this.type) {
            case 0:
                // A plain drawable holds nothing from the pools, so nothing is released.
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Playback stops and the drawable is marked recycled before any of its frame state
                // is handed back.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader gifFrameLoader = gifDrawable.state.frameLoader;
                RequestManager requestManager = gifFrameLoader.requestManager;
                gifFrameLoader.pendingFrames.clear();
                Bitmap bitmap = gifFrameLoader.currentFrame;
                if (bitmap != null) {
                    // The frame returns to the bitmap pool and the field is nulled, so the loader
                    // cannot keep handing out a bitmap the pool may reuse.
                    gifFrameLoader.bitmapPool.put(bitmap);
                    gifFrameLoader.currentFrame = null;
                }
                gifFrameLoader.isLoading = false;
                GifFrameTarget frameTarget = gifFrameLoader.frameTarget;
                if (frameTarget != null) {
                    // Each of the three frame targets is cleared through the request manager to
                    // cancel its load, then dropped.
                    requestManager.clear(frameTarget);
                    gifFrameLoader.frameTarget = null;
                }
                GifFrameTarget nextFrameTarget = gifFrameLoader.nextFrameTarget;
                if (nextFrameTarget != null) {
                    requestManager.clear(nextFrameTarget);
                    gifFrameLoader.nextFrameTarget = null;
                }
                GifFrameTarget lastFrameTarget = gifFrameLoader.lastFrameTarget;
                if (lastFrameTarget != null) {
                    requestManager.clear(lastFrameTarget);
                    gifFrameLoader.lastFrameTarget = null;
                }
                GifState gifState = gifFrameLoader.state;
                Downsampler downsampler = gifState.downsampler;
                gifState.rawData = null;
                byte[] bytes = gifState.bytes;
                if (bytes != null) {
                    // Arrays are returned only when the downsampler carries an array pool;
                    // otherwise they stay referenced by the state.
                    ArrayPool arrayPool = (ArrayPool) downsampler.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(bytes);
                    }
                }
                int[] pixels = gifState.pixels;
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) downsampler.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                Bitmap decodedBitmap = gifState.bitmap;
                if (decodedBitmap != null) {
                    ((BitmapPool) downsampler.pool).put(decodedBitmap);
                }
                gifState.bitmap = null;
                gifState.buffer = null;
                gifState.stream = null;
                byte[] frameBytes = gifState.frameBytes;
                if (frameBytes != null) {
                    ArrayPool arrayPool = (ArrayPool) downsampler.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(frameBytes);
                    }
                }
                // Set last, after every pooled buffer and bitmap has been handed back.
                gifFrameLoader.isRecycled = true;
                return;
        }
    }
}
