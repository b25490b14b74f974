// Stands in for androidx.core.content.ContextCompat under its shrunk member names; hands on to it.
package b0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class b_2 {

    private b_2() {
    }

    /** registerReceiver */
    public static void d(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    /** startForegroundService */
    public static void e(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
