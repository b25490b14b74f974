// Stands in for io.grpc.okhttp.OkHttpClientTransport (package-private there), whose class name names the HTTP/2 frame logger.
package transport;

public final class FrameLogger {
    private FrameLogger() {
    }
}
