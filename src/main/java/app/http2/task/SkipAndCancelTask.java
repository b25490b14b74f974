/*
 * Discards byteCount bytes of a stream's incoming data from the source. It then sends RST_STREAM
 * with CANCEL for that stream and removes the stream from the connection's map while holding the
 * connection's lock. An IOException from either step is swallowed, and the stream then stays in
 * the map.
 */
package app.http2.task;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

import okio.BufferedSource;
import functions.Supplier;
import kotlin.Unit;

public final class SkipAndCancelTask implements Supplier {

    public final int streamId;
    public final BufferedSource source;
    public final int byteCount;

    public final Http2Connection connection;

    public SkipAndCancelTask(Http2Connection http2Connection, int streamId, BufferedSource bufferedSource, int byteCount, boolean flag) {
        this.connection = http2Connection;
        this.streamId = streamId;
        this.source = bufferedSource;
        this.byteCount = byteCount;
    }

    @Override
    public final Object get() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        BufferedSource source = this.source;
        int byteCount = this.byteCount;
        try {
            connection.writeLock.getClass();
            // Skipping comes first, so a failed skip means no reset is sent.
            source.skip(byteCount);
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.streams.remove(streamId);
            }
        } catch (IOException e) {
        }
        return Unit.INSTANCE;
    }
}
