/*
 * Either resets one stream with a caller-chosen error code or builds a TLS proxy request,
 * depending on taskType. In kind 0, a failed RST_STREAM write closes the whole connection with
 * PROTOCOL_ERROR. Any other kind targets host on the port held in streamId.
 */
package app.http2.task;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

import app.vpn2.TlsServer;
import functions.Supplier;
import kotlin.Unit;

public final class StreamResetTask implements Supplier {

    public final int taskType;

    public final Object owner;
    public final int streamId;
    public final Object extra;

    /**
     * The parameters cross over: the one named extra is stored in owner and the one named owner in
     * extra. So kind 0 takes the connection as extra and the ErrorCode as owner.
     */
    public StreamResetTask(int streamId, int taskType, Object extra, Object owner) {
        this.taskType = taskType;
        this.owner = extra;
        this.streamId = streamId;
        this.extra = owner;
    }

    @Override
    public final Object get() {
        switch (this.taskType) {
            case 0:
                Http2Connection connection = (Http2Connection) this.owner;
                int streamId = this.streamId;
                ErrorCode errorCode = (ErrorCode) this.extra;
                try {
                    connection.writer.rstStream(streamId, errorCode);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.closeConnection(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            default:
                String host = (String) this.owner;
                TlsServer server = (TlsServer) this.extra;
                net.Endpoint serverAddress = new net.Endpoint(host, this.streamId);
                return new proxy2.TlsProxyRequest(serverAddress, null, new coroutine.Tagged(server.sni, 6), new tokens.TokenTag(server.tlsVersion, 1));
        }
    }
}
