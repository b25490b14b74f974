package n3;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The hotspot service's notification channel "QUATANIX HOTSPOT CHANNEL" (API 26+). */
public final class NotificationChannels {
    private NotificationChannels() {}

    public static NotificationChannel create() {
        return new NotificationChannel("QUATANIX HOTSPOT CHANNEL", "HOTSPOT", NotificationManager.IMPORTANCE_LOW);
    }

    public static void configure(NotificationChannel channel) {
        channel.setDescription("HOTSPOT");
        channel.setShowBadge(false);
    }

    /**
     * Turns off sound and vibration. From API 26 a channel keeps the settings it was created with,
     * so apply these before creating it.
     */
    public static void applyOptions(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
    }
}
