// Stands in for androidx.core.app.NotificationCompat.Builder as the app fills it (shrunk fields); builds through the real one.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class o_2 {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;

    /** actions */
    public final ArrayList<NotificationCompat.Action> b = new ArrayList<>();

    /** content title */
    public CharSequence e;

    /** content text */
    public CharSequence f;

    /** content intent */
    public PendingIntent g;

    /** priority */
    public int j;

    /** uses chronometer */
    public boolean l;

    /** visibility */
    public int s;

    /** the notification's icon, when and flags */
    public final Notification u = new Notification();

    private final String channelId;

    public o_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
        this.u.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength */
    public static CharSequence c(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    /** setFlag */
    public void d(int mask, boolean value) {
        if (value) {
            u.flags |= mask;
        } else {
            u.flags &= ~mask;
        }
    }

    /** build */
    public Notification b() {
        // Only the fields above reach the notification; other fields set on u, such as sound or
        // defaults, are dropped, unlike the real Builder.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(a, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setUsesChronometer(l)
                .setVisibility(s)
                .setSmallIcon(u.icon)
                .setWhen(u.when)
                .setOngoing((u.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((u.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((u.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        for (NotificationCompat.Action action : b) {
            builder.addAction(action);
        }
        return builder.build();
    }
}
