// The app's name for androidx.core.content.ContextCompat: alias of the real class (statics inherited).
package compat;

import androidx.core.content.ContextCompat;

public class ContextHelper extends ContextCompat {

    protected ContextHelper() {
    }
}
