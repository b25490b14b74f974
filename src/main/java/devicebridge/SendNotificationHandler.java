package devicebridge;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

// The page's DtSendNotification bridge: shows a notification with the page's title and text.
public final class SendNotificationHandler {
    static final String CHANNEL = "webview_notifications";

    public final Context context;

    public SendNotificationHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void execute(String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification must name a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again changes at most its name, so calling it for each
            // notification keeps one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(title).setContentText(message).setAutoCancel(true);
        // The id is the clock's low 31 bits, so it is never negative. Calls in different
        // milliseconds post separate notifications; two in the same millisecond replace each
        // other.
        manager.notify((int) (System.currentTimeMillis() & 0x7fffffff), builder.build());
    }
}
