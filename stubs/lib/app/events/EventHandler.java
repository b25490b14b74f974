// Stands in for a com.google.firebase.events.EventHandler registered with a Subscriber (type only: the shrunk handler carries no handle body).
package app.events;

public interface EventHandler {
}
