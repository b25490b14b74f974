/*
 * Sends a WINDOW_UPDATE of increment for streamId through the connection's writer. A failed write
 * closes the whole connection with PROTOCOL_ERROR as both codes and the IOException attached, and
 * the task still returns Unit.
 */
package app.http2.task;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

import functions.Supplier;
import kotlin.Unit;

public final class WindowUpdateTask implements Supplier {

    public final int streamId;
    public final long increment;

    public final Http2Connection connection;

    public WindowUpdateTask(Http2Connection http2Connection, int streamId, long increment) {
        this.connection = http2Connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object get() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            // The writer takes the increment first and the stream id second, the reverse of this
            // class's fields.
            connection.writer.sendWindowUpdate(increment, streamId);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            connection.closeConnection(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
