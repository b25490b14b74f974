package com.bumptech.glide;

import android.app.NotificationManager;

/** The Hysteria service's notification: its manager and builder, shared with the connect task. */
public final class e_2 {
    public static volatile NotificationManager e;
    public static volatile a0.o_2 f;

    private e_2() {}
}
