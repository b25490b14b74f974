package com.bumptech.glide;

import android.app.NotificationManager;

/** The Hysteria service's notification: its manager and builder, shared with the connect task. */
public final class HysteriaNotification {
    /**
     * Set by showNotification so the connect task can update the same notification.
     */
    public static volatile NotificationManager manager;
    public static volatile a0.o_2 builder;

    private HysteriaNotification() {}
}
