package app.http2.task;

import okhttp3.internal.http2.Settings;

import pb.Intrinsics;

/** Receives settings changes and new streams from a connection's peer. */
public abstract class ConnectionListener {

    /** Refuses every new stream. */
    public static final RefuseStreamListener DEFAULT_LISTENER = new RefuseStreamListener();

    /** Called with the peer's settings; by default it only checks that they are non-null. */
    public void onSettings(
            Http2Connection connection, Settings settings) {
        // Overrides that do not call super skip this null check.
        Intrinsics.checkNotNullParameter("settings", settings);
    }

    /** Handle a new stream from this connection's peer. */
    public abstract void handleStream(Http2Stream stream);
}
