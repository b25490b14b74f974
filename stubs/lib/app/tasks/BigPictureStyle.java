// Stands in for androidx.core.app.NotificationCompat.BigPictureStyle with a bigLargeIcon property; hands on to the real style.
package app.tasks;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle extends NotificationCompat.BigPictureStyle {

    private IconCompat bigLargeIcon;

    public IconCompat getBigLargeIcon() {
        return bigLargeIcon;
    }

    /** The large icon shown when expanded; a bitmap icon needs no context to convert. */
    public void setBigLargeIcon(IconCompat icon) {
        this.bigLargeIcon = icon;
        bigLargeIcon(icon == null ? null : icon.toIcon(null));
    }
}
