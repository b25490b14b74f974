// Stands in for okhttp3.internal.http2.Http2Stream under its shrunk names (BackgroundTask kinds 2-3).
package ad;

import java.io.IOException;

import okhttp3.internal.http2.Http2Stream;

public final class z_2 extends app.http2.task.Http2Stream {
    /** Send window (writeBytesMaximum there; the real field is private, so this copy starts from it). */
    public long e;

    public z_2(Http2Stream stream) {
        super(stream);
        this.e = stream.getWriteBytesMaximum();
    }

    /** close(errorCode, cause), letting the IOException through. */
    public void c(b_2 errorCode, IOException cause) throws IOException {
        stream.close(errorCode.code, cause);
    }
}
