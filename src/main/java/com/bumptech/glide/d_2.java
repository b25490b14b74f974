package com.bumptech.glide;

/**
 * Two things under one shrunk name: hysteriaProcess, the running Hysteria client process (app
 * state); Guava-style checkNotNull and checkState as the shrunk code calls them ("name", value).
 */
public final class d_2 {
    /**
     * Set when the client starts and cleared by HysteriaService.stop before the kill, so a second
     * stop finds null.
     */
    public static volatile Process hysteriaProcess;

    private d_2() {}

    /**
     * Returns the value so the check can sit inside an expression; the name becomes the exception
     * message.
     */
    public static <T> T checkNotNull(String name, T value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
