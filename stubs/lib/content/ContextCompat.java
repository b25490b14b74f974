// Stands in for androidx.core.content.ContextCompat under its shrunk checkSelfPermission name; hands on to it.
package content;

import android.content.Context;

public final class ContextCompat {

    private ContextCompat() {
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
