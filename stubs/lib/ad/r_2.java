// Stands in for okhttp3.internal.http2.Http2Connection under its shrunk field names (BackgroundTask kinds 2-4); listener, writer and closing hand on to the real connection.
package ad;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Http2Writer;

public final class r_2 extends app.http2.task.Http2Connection {
    /** listener */
    public final Listener l;
    /** connectionName */
    public final String n;
    /** writer; also the lock taken before the connection's own */
    public final SettingsWriter H;
    /** peerSettings (the real field is only reachable through its accessor, so this copy starts from it) */
    public d0_2 C;
    /** streams by id, wrapped */
    public final Map<Integer, z_2> m = new LinkedHashMap<>();
    /** settingsListenerQueue */
    public final TaskQueue u;

    public r_2(Http2Connection connection, Object pushObserver) {
        super(connection, pushObserver);
        this.l = new Listener(connection.getListener$okhttp());
        this.n = connection.getConnectionName$okhttp();
        this.H = new SettingsWriter(connection.getWriter());
        this.C = new d0_2(connection.getPeerSettings());
        // This is a snapshot, so streams opened later, or put into m, never reach the real
        // connection's map.
        for (Map.Entry<Integer, Http2Stream> entry : connection.getStreams$okhttp().entrySet()) {
            m.put(entry.getKey(), new z_2(entry.getValue()));
        }
        // This is a new queue, not the real connection's settingsListenerQueue.
        this.u = new TaskQueue(TaskRunner.INSTANCE, n + " settings");
    }

    /** close(connectionCode, streamCode, cause) */
    public void a(b_2 connectionCode, b_2 streamCode, IOException cause) {
        closeConnection(connectionCode.code, streamCode.code, cause);
    }

    public static final class Listener {
        private final Http2Connection.Listener listener;

        Listener(Http2Connection.Listener listener) {
            this.listener = listener;
        }

        /** onStream */
        public void c(z_2 stream) throws IOException {
            listener.onStream(stream.stream);
        }

        /** onSettings */
        public void a(r_2 connection, d0_2 settings) {
            listener.onSettings(connection.connection, settings.settings);
        }
    }

    public static final class SettingsWriter {
        private final Http2Writer writer;

        SettingsWriter(Http2Writer writer) {
            this.writer = writer;
        }

        /** applyAndAckSettings */
        public void a(d0_2 settings) throws IOException {
            writer.applyAndAckSettings(settings.settings);
        }
    }
}
