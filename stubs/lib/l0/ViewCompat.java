// Stands in for androidx.core.view.ViewCompat under its shrunk accessibility members; hands on to the real one.
package l0;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class ViewCompat extends androidx.core.view.ViewCompat {

    protected ViewCompat() {
    }

    /** getAccessibilityDelegate: the platform delegate set on the view, if any */
    public static View.AccessibilityDelegate d(View view) {
        return view.getAccessibilityDelegate();
    }

    /** setAccessibilityDelegate */
    public static void i(View view, AccessibilityDelegateCompat delegate) {
        setAccessibilityDelegate(view, delegate);
    }

    /** notifyViewAccessibilityStateChangedIfNeeded */
    public static void f(View view, int changeType) {
        AccessibilityManager am = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null || !am.isEnabled()) {
            return;
        }
        // Accessibility panes get no special handling here, unlike androidx ViewCompat.
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        } else if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
