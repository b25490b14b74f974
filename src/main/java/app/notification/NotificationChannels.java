package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/** The SSH service's notification channel "QUATANIX_ID" (API 26+). */
public final class NotificationChannels {
    private NotificationChannels() {}

    public static NotificationChannel createChannel() {
        // IMPORTANCE_LOW shows the notification without a sound.
        return new NotificationChannel("QUATANIX_ID", "VPN", NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("VPN");
        channel.setShowBadge(false);
    }

    // The state notification changes often; it must not sound or vibrate each time.
    public static void applyChannelDefaults(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.enableLights(false);
    }

    /** Creates (or updates) the channel on API 26+, as each service does before posting on it. */
    public static void register(NotificationManager manager) {
        // NotificationChannel exists only from API 26. The other methods here must be reached only
        // through this guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createChannel();
            configureChannel(channel);
            applyChannelDefaults(channel);
            // Creating an existing channel again updates only its name and description. Sound,
            // vibration and lights stay as first created on that device.
            manager.createNotificationChannel(channel);
        }
    }
}
