// Stands in for io.grpc.internal.MessageDeframer.Listener's failure callback (deframeFailed).
package streams;

public interface ErrorSink {
    void onError(Throwable cause);
}
