/*
 * Closes every stream the peer opens with REFUSED_STREAM, accepting none.
 */
package app.http2.task;

import okhttp3.internal.http2.ErrorCode;

public final class RefuseStreamListener extends ConnectionListener {

    @Override
    public final void handleStream(Http2Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
