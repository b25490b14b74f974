package com.google.android.gms.internal.measurement;

/** The app's user id (the customer the backend serves), read from the bundled assets at start. */
public final class AppUser {

    /**
     * Stays null until assigned; nothing in this class fills it.
     */
    public static String id;

    private AppUser() {
    }
}
