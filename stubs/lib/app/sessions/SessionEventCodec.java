// Stands in for com.google.firebase.sessions.SessionEvents.SESSION_EVENT_ENCODER: session events as JSON.
package app.sessions;

import encoders.RegistryBuilder;
import registries.ClassRegistry;

public final class SessionEventCodec {
    public static final ClassRegistry encoder = new ClassRegistry(0, new RegistryBuilder().register(SessionEvent.class, (value, out) -> {
        SessionEvent event = (SessionEvent) value;
        out.put("event_type", event.eventType.ordinal());
        out.put("session_id", event.sessionId);
        out.put("first_session_id", event.firstSessionId);
        out.put("session_index", event.sessionIndex);
        out.put("event_timestamp_us", event.eventTimestampUs);
    }));

    private SessionEventCodec() {
    }
}
