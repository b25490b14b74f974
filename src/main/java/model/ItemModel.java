package model;

// One CDN entry as the app keeps it.
public final class ItemModel {
    public final String id;
    public final String name;
    public final String url;

    /**
     * Kept as given; no field is checked, and url is not validated.
     */
    public ItemModel(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}
