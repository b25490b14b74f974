package com.google.android.gms.internal.measurement;

/** The app's user id (the customer the backend serves), read from the bundled assets at start. */
public final class k4_2 {

    public static String b;

    private k4_2() {
    }
}
