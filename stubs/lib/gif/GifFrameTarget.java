// Stands in for Glide's GifFrameLoader.DelayTarget: the target one loaded GIF frame arrives in.
package gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GifFrameTarget extends CustomTarget<Bitmap> {
    public final int index;
    public Bitmap resource;

    public GifFrameTarget(int index) {
        this.index = index;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Only stores the frame; Glide's schedules its display.
        this.resource = resource;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.resource = null;
    }
}
