package com.bumptech.glide;

/**
 * Two things under one shrunk name: c, the running Hysteria client process (app state); i and m,
 * Guava-style checkNotNull and checkState as the shrunk code calls them ("name", value).
 */
public final class d_2 {
    public static volatile Process c;

    private d_2() {}

    public static <T> T i(String name, T value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static void m(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
