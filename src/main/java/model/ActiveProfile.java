package model;

// The chosen config as labels show it.
public final class ActiveProfile {
    public final long id;
    public final String title;
    public final String mode;

    /**
     * Stored as given; nothing is checked, so title and mode may be null.
     */
    public ActiveProfile(long id, String title, String mode) {
        this.id = id;
        this.title = title;
        this.mode = mode;
    }
}
