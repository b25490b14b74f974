/*
 * Immutable record that ties a stored event's id to its TransportContext and Event, with value
 * equality over all three fields.
 */
package datatransport.di;

import app.model.Event;
import app.model.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            // transportContext and event must be non-null, because equals calls their equals
            // methods directly.
            if (this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Uses the same 1000003 scheme as EventStoreConfig: the long id is folded by XOR of its
        // halves, then mixed with the context hash, with the event hash XORed in last.
        return this.event.hashCode() ^ ((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003)));
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
