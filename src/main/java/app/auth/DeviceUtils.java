package app.auth;

import android.view.View;

/**
 * Two things the shrinker filed under one name: the dialogs' view helper setVisibleOrGone, and the
 * base of the char matchers in app.util4 (the shape of Guava's CharMatcher).
 */
public abstract class DeviceUtils {

    public static void setVisibleOrGone(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Decides for one character; each subclass defines the set it matches.
     */
    public abstract boolean matchesChar(char c);
}
