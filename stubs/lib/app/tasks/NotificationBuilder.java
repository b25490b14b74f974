// The app's name for androidx.core.app.NotificationCompat.Builder: alias of the real class.
package app.tasks;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
