/*
 * Serves as a bitmap callback: once an image arrives, it becomes the notification's large icon and
 * the large icon of the app's BigPictureStyle, and the notification is then posted under
 * notificationId, replacing any earlier notification with that id.
 */
package app.util3

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import app.tasks.BigPictureStyle

class LargeIconNotifier(
    val builder: androidx.core.app.NotificationCompat.Builder,
    val context: Context,
    val notificationId: Int
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        builder.setLargeIcon(bitmap)
        val style = BigPictureStyle()
        bitmap.let {
            val compat = androidx.core.graphics.drawable.IconCompat.createWithBitmap(it)
            style.bigLargeIcon = compat
        }
        builder.setStyle(style)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder is rebuilt here, so settings made on it before invoke are kept in the posted
        // notification.
        notificationManager.notify(notificationId, builder.build())
    }

}
