package app.settings;

/** When quiet is set, check-user results are only broadcast, without alerts. */
public final class AppFlags {
    /**
     * Volatile, so a change made on one thread is seen by a check on another.
     */
    public static volatile boolean quiet;

    private AppFlags() {}
}
