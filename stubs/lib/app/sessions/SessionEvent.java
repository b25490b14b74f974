// Stands in for com.google.firebase.sessions.SessionEvent: one session-start event.
package app.sessions;

public final class SessionEvent {
    public final SessionEventType eventType;
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;

    public SessionEvent(SessionEventType eventType, String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
    }
}
