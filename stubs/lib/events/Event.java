// Stands in for com.google.firebase.events.Event: a typed payload published to subscribers.
package events;

public final class Event {
    public final Class<?> type;
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
