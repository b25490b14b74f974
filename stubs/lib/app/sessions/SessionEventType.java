// Stands in for com.google.firebase.sessions.EventType.
package app.sessions;

public enum SessionEventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
