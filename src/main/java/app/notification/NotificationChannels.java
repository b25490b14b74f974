package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The SSH service's notification channel "QUATANIX_ID" (API 26+). */
public final class NotificationChannels {
    private NotificationChannels() {}

    public static NotificationChannel createChannel() {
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
}
