// Stands in for com.google.android.datatransport.runtime.EventInternal.Builder.
package runtime;

import java.util.HashMap;

import app.model.Event;

public final class EventBuilder {
    private final String transportName;
    private final byte[] payload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final HashMap<String, String> metadata = new HashMap<>();

    public EventBuilder(String transportName, byte[] payload, long eventMillis, long uptimeMillis) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public Event build() {
        return new Event(transportName, payload, eventMillis, uptimeMillis, metadata);
    }
}
