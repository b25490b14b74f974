// Holder for com.bumptech.glide.load.resource.gif.GifDrawable's private state (state.frameLoader, isRecycled): a drawable showing the loader's current frame.
package gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable implements Animatable {
    /** GifDrawable.GifState: what the drawable draws from. */
    public static final class State {
        public final GifFrameLoader frameLoader;

        public State(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public final State state;
    public boolean isRecycled;
    private boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(GifFrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRecycled || state.frameLoader.currentFrame == null) {
            return;
        }
        canvas.drawBitmap(state.frameLoader.currentFrame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void start() {
        if (!isRecycled) {
            // Only flags running; unlike Glide, no frame loading starts, so frames never advance.
            running = true;
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
