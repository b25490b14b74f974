// The app's name for androidx.core.view.AccessibilityDelegateCompat: alias of the real class.
package l0;

import android.view.View;

public class AccessibilityDelegateCompat extends androidx.core.view.AccessibilityDelegateCompat {

    public AccessibilityDelegateCompat() {
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
    }
}
