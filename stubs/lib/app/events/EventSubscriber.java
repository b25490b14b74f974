// Stands in for com.google.firebase.events.Subscriber as the shrunk code calls it (unsubscribe by handler).
package app.events;

public interface EventSubscriber {
    void unsubscribe(EventHandler handler);
}
