/*
 * Performs one stream-teardown job on an HTTP/2 connection, or builds a reconnect result,
 * depending on taskType. Kinds 0 and 2 send RST_STREAM with CANCEL and then remove the stream from
 * the connection's map under its lock. Kind 1 only removes the stream. Any other kind returns
 * ReconnectFactory(host, port).get(). For kinds 0 and 2, a failed write is swallowed and the
 * stream stays in the map.
 */
package app.http2.task;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;
import java.util.List;

import functions.Supplier;
import kotlin.Unit;

public final class StreamCancelTask implements Supplier {

    public final int taskType;

    /**
     * An Http2Connection for kinds 0 to 2, or a host String for the reconnect kind.
     */
    public final Object owner;
    /**
     * The HTTP/2 stream id for kinds 0 to 2, or the port for the reconnect kind.
     */
    public final int streamId;

    public StreamCancelTask(Http2Connection http2Connection, int streamId, Object extra, int taskType) {
        this.taskType = taskType;
        this.owner = http2Connection;
        this.streamId = streamId;
    }

    @Override
    public final Object get() {
        switch (this.taskType) {
            case 0:
                Http2Connection connection = (Http2Connection) this.owner;
                int streamId = this.streamId;
                connection.writeLock.getClass();
                try {
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.streams.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
            case 1:
                Http2Connection connection2 = (Http2Connection) this.owner;
                int streamId2 = this.streamId;
                connection2.writeLock.getClass();
                synchronized (connection2) {
                    connection2.streams.remove(streamId2);
                }
                return Unit.INSTANCE;
            case 2:
                Http2Connection connection3 = (Http2Connection) this.owner;
                int streamId3 = this.streamId;
                connection3.writeLock.getClass();
                try {
                    connection3.writer.rstStream(streamId3, ErrorCode.CANCEL);
                    synchronized (connection3) {
                        connection3.streams.remove(streamId3);
                    }
                } catch (IOException e3) {
                }
                return Unit.INSTANCE;
            default:
                String host = (String) this.owner;
                int port = this.streamId;
                return new sockets.ReconnectFactory(host, port).get();
        }
    }

    public StreamCancelTask(Http2Connection http2Connection, int streamId, List list, boolean flag) {
        this.taskType = 2;
        this.owner = http2Connection;
        this.streamId = streamId;
    }

    /**
     * Fixes kind 3, reusing owner for the host and streamId for the port.
     */
    public StreamCancelTask(String host, int port) {
        this.taskType = 3;
        this.owner = host;
        this.streamId = port;
    }
}
