// Stands in for okhttp3.internal.http2.Http2Connection under the member names of the app's copies of its tasks; hands frames and closing on to the real connection.
package app.http2.task;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

public class Http2Connection {
    public final okhttp3.internal.http2.Http2Connection connection;
    public final Writer writer;
    /** OkHttp's push observer (pushObserver there); the tasks only check that it is set. */
    public final Object writeLock;
    /** Ids of pushed streams still pending (currentPushRequests there), guarded by this object. */
    public final Set<Integer> streams = new LinkedHashSet<>();

    public Http2Connection(okhttp3.internal.http2.Http2Connection connection, Object pushObserver) {
        this.connection = connection;
        this.writer = new Writer(connection.getWriter());
        this.writeLock = pushObserver;
    }

    public void closeConnection(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        connection.close$okhttp(connectionCode, streamCode, cause);
    }

    /** The connection's frame writer, with the argument order the tasks use. */
    public static final class Writer {
        private final Http2Writer writer;

        Writer(Http2Writer writer) {
            this.writer = writer;
        }

        public void ping(int payload1, int payload2, boolean ack) throws IOException {
            writer.ping(ack, payload1, payload2);
        }

        public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
            writer.rstStream(streamId, errorCode);
        }

        public void sendWindowUpdate(long increment, int streamId) throws IOException {
            writer.windowUpdate(streamId, increment);
        }
    }
}
