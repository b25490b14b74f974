package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.v2master.pro.R;

import java.io.InputStream;
import java.net.URL;

/**
 * Posts the app's message notifications (push messages, check-user results) on channel
 * "QUATANIX_ALERTS"; tapping one opens the main screen. A given image URL becomes the big picture.
 */
public final class NotificationHelper {
    public static final String CHANNEL = "QUATANIX_ALERTS";

    private NotificationHelper() {}

    /** id 0 lets each message get its own notification; the last argument is unused. */
    public static void show(Context context, String title, String message, String imageUrl, int id, int unused) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists does no harm, so this runs for every message.
            // Importance the user has since changed is kept.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Mensagens", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent();
        open.setClassName(context, "com.quatanix.presentation.ui.MainActivity");
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // From API 26 a notification without a channel is not shown, so the builder has to carry
        // CHANNEL.
        android.app.Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new android.app.Notification.Builder(context, CHANNEL)
                : new android.app.Notification.Builder(context);
        builder.setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new android.app.Notification.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        Bitmap picture = imageUrl == null || imageUrl.isEmpty() ? null : download(imageUrl);
        if (picture != null) {
            // A notification has only one style. The picture replaces the big text, and the
            // message moves to the summary line.
            builder.setStyle(new android.app.Notification.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        }
        // The low 31 bits of the clock keep the id non-negative. Two messages posted in the same
        // millisecond share an id, and the second replaces the first.
        manager.notify(id != 0 ? id : (int) (System.currentTimeMillis() & 0x7fffffff), builder.build());
    }

    // Called off the main thread (push service, check-user executor); a failed download shows text only.
    private static Bitmap download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
