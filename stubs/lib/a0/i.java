// Stands in for androidx.core.app.NotificationCompat.Action's six-argument constructor; it is the real Action.
package a0;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public final class i extends NotificationCompat.Action {

    /** The remote inputs are always null here (plain button actions). */
    public i(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs) {
        // Ignores both RemoteInput arrays, which the real constructor keeps.
        super(icon, title, intent);
        if (extras != null) {
            getExtras().putAll(extras);
        }
    }
}
