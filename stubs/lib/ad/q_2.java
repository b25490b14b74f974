// Stands in for okhttp3.internal.http2.Http2Connection.ReaderRunnable: only its outer connection (this$0) is read.
package ad;

public final class q_2 {
    public final r_2 m;

    public q_2(r_2 connection) {
        this.m = connection;
    }
}
