package app.messages;

/** The connection monitor's event channel; its events travel as ServiceMessage broadcasts. */
public final class EventBus {
}
