// Stands in for DataTransport's SQLiteEventStore: events kept per transport context in SQLite until uploaded.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.model.Event;
import app.priority.PriorityLevel;
import datatransport.di.EventStoreConfig;
import datatransport.di.PersistedEvent;
import metrics.DropReason;
import runtime.TransportContext;

public class EventStore implements EventStoreApi, ClientHealthMetricsStore {
    public final EventStoreConfig config;
    private final SQLiteDatabase db;

    public EventStore(SQLiteDatabase db, EventStoreConfig config) {
        this.db = db;
        this.config = config;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** "(1,2,3)" for the ids of the given persisted events. */
    public static String toIdList(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            sb.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /** Up to limit events of the context, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList events = new ArrayList();
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, 0);
        String contextFilter = "backend_name = ? and priority = ? and extras " + (extras == null ? "is null" : "= ?");
        String[] contextArgs = extras == null
                ? new String[] {context.backendName, String.valueOf(PriorityLevel.toValue(context.priority))}
                : new String[] {context.backendName, String.valueOf(PriorityLevel.toValue(context.priority)), extras};
        Cursor ids = db.query("transport_contexts", new String[] {"_id"}, contextFilter, contextArgs, null, null, null);
        Long contextId;
        try {
            contextId = ids.moveToNext() ? ids.getLong(0) : null;
        } finally {
            ids.close();
        }
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload"},
                "context_id = ?", new String[] {contextId.toString()}, null, null, "timestamp_ms", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Metadata is always left empty here, unlike the real store, which fills it from
                // event_metadata rows.
                Event event = new Event(cursor.getString(1), cursor.getBlob(4), cursor.getLong(2), cursor.getLong(3), new HashMap<>());
                events.add(new PersistedEvent(cursor.getLong(0), (app.model.TransportContext) context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the dropped-event tally of (log source, reason). */
    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        String[] key = {logSource, String.valueOf(reason.number)};
        // Runs outside a transaction, unlike the real store, which wraps the lookup and write in
        // one.
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            if (cursor.getCount() > 0) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {count, logSource, reason.number});
            } else {
                db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                        new Object[] {logSource, reason.number, count});
            }
        } finally {
            cursor.close();
        }
    }
}
