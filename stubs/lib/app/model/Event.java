// Stands in for com.google.android.datatransport.runtime.EventInternal: one stored event with its metadata.
package app.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import runtime.EventBuilder;

public final class Event {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public Event(String transportName, byte[] payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder(transportName, payload, eventMillis, uptimeMillis);
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            builder.addMetadata(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Event)) {
            return false;
        }
        Event that = (Event) other;
        return transportName.equals(that.transportName) && Arrays.equals(payload, that.payload)
                && eventMillis == that.eventMillis && uptimeMillis == that.uptimeMillis && metadata.equals(that.metadata);
    }

    @Override
    public int hashCode() {
        return ((transportName.hashCode() * 31 + Arrays.hashCode(payload)) * 31 + Long.hashCode(eventMillis ^ uptimeMillis)) * 31 + metadata.hashCode();
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + transportName + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + metadata + "}";
    }
}
