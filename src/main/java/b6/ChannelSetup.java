package b6;

import android.os.Build;

/** Guard run before the hotspot channel is built: channels exist only from API 26. */
public final class ChannelSetup {
    private ChannelSetup() {}

    public static void prepare() {
        // Throws on older releases, so callers must check the version first or catch the
        // exception.
        if (Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException("notification channels need API 26");
        }
    }
}
