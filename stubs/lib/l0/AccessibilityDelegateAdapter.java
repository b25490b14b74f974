// Stands in for AccessibilityDelegateCompat.AccessibilityDelegateAdapter (package-private there): a platform delegate that carries its compat.
package l0;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Forwards no calls to a, unlike the real adapter.
 */
public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {

    /** The compat delegate this adapter serves. */
    public final AccessibilityDelegateCompat a;

    public AccessibilityDelegateAdapter(AccessibilityDelegateCompat compat) {
        this.a = compat;
    }
}
