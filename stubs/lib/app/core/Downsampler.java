// Stands in for several shrunk classes sharing this one name: Glide's AnimatedImageDecoder host (header parsers + array pool), GifBitmapProvider (bitmap pool + array pool), and the fused-location client's listener-removal runnable (kind 14).
package app.core;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;

import app.decode.DrawableResource;
import load.Options;
import locationclient.LocationClient;
import com.bumptech.glide.load.engine.Resource;

public class Downsampler implements Runnable {
    public final int kind;
    /** The header parsers (decoder host) or the bitmap pool (GIF bitmap provider); the client for kind 14. */
    public final Object pool;
    /** The array pool; the listener key for kind 14. */
    public final Object arrayPool;

    public Downsampler(Object pool, Object arrayPool) {
        this(pool, 0, arrayPool);
    }

    public Downsampler(Object pool, int kind, Object arrayPool) {
        this.kind = kind;
        this.pool = pool;
        this.arrayPool = arrayPool;
    }

    /** AnimatedImageDecoder.decode: an animated drawable scaled to the requested size. */
    public static Resource decodeResource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // options is ignored here; Glide's decoder applies it through
        // DefaultOnHeaderDecodedListener, while this listener only sets the target size.
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new DrawableResource(drawable, 0);
    }

    @Override
    public void run() {
        if (kind != 14) {
            throw new IllegalStateException("Not a runnable of kind " + kind);
        }
        // The one-shot location request is over: its listener registration goes.
        LocationClient client = (LocationClient) pool;
        synchronized (client.listeners) {
            client.listeners.remove(arrayPool);
        }
    }
}
