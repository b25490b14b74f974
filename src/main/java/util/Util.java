package util;

import android.content.Context;

// App-wide context holder of the text module (a Koin singleton).
public final class Util {
    public final Context context;

    /**
     * Stores the given context as is; nothing here converts it to the application context.
     */
    public Util(Context context) {
        this.context = context;
    }
}
