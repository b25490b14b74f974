package app.util;

/**
 * Provider interface for producing objects.
 */
public interface Provider {

    /**
     * Each call supplies one object for a Pool to hold.
     */
    public Object provide();
}
