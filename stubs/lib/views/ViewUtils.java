// Stands in for androidx.core.view.ViewCompat's map of running view animators.
package views;

import java.util.WeakHashMap;

public final class ViewUtils {

    public static final WeakHashMap<Object, Object> animators = new WeakHashMap<>();

    private ViewUtils() {
    }
}
