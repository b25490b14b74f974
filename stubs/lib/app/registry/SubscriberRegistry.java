// Alias: the shrunk code's second name for app.events.EventSubscriber.
package app.registry;

public interface SubscriberRegistry extends app.events.EventSubscriber {
}
