package app.viewmodel;

// A push notification as the popup and the page show it; image may be empty.
public final class NotificationInfo {
    public final String title;
    public final String message;
    public final String image;

    public NotificationInfo(String title, String message, String image) {
        this.title = title;
        this.message = message;
        this.image = image;
    }
}
