// Stands in for okhttp3.internal.http2.Http2Stream as ConnectionListener's streams: closing hands on to the real stream.
package app.http2.task;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.internal.http2.ErrorCode;

public class Http2Stream {
    public final okhttp3.internal.http2.Http2Stream stream;

    public Http2Stream(okhttp3.internal.http2.Http2Stream stream) {
        this.stream = stream;
    }

    /** Closes the stream with errorCode; the listener callbacks that call this declare no IOException. */
    public void close(ErrorCode errorCode, IOException cause) {
        try {
            stream.close(errorCode, cause);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
