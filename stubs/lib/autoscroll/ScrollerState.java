// Stands in for androidx.core.widget.AutoScrollHelper.ClampedScroller: the ramp of an auto-scroll.
package autoscroll;

public class ScrollerState {

    public long startTime = Long.MIN_VALUE;

    public long endTime = -1;

    public long lastTime;

    public float progress;

    /** Ramp-down duration in ms. */
    public long duration;

    /** Scroll speed factor. */
    public float scale;

    /** rampUpDuration in ms */
    public int rampUpDuration = 500;

    /** The ramp value at time: rising over rampUpDuration, falling over duration after endTime. */
    public float interpolate(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        } else if (endTime < 0 || currentTime < endTime) {
            long elapsedSinceStart = currentTime - startTime;
            return 0.5f * constrain(elapsedSinceStart / (float) rampUpDuration, 0, 1);
        } else {
            long elapsedSinceEnd = currentTime - endTime;
            return (1 - progress) + progress * constrain(elapsedSinceEnd / (float) Math.max(duration, 1), 0, 1);
        }
    }

    private static float constrain(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }
}
