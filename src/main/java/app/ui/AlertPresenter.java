package app.ui;

import android.content.Context;

import notify.NotificationHelper;

/** Check-user alerts: the services have no window, so an alert is a notification (ids 0, 1000, 1001). */
public final class AlertPresenter {
    private AlertPresenter() {}

    /**
     * Every argument, unused included, is handed to NotificationHelper unchanged.
     */
    public static void show(Context context, String title, String message, String imageUrl, int id, int unused) {
        NotificationHelper.show(context, title, message, imageUrl, id, unused);
    }
}
