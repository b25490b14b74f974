// Stands in for io.grpc.internal.ConnectionClientTransport under the shrunk member name fail (= shutdown).
package internal;

import io.grpc.Status;
import io.grpc.internal.ConnectionClientTransport;

public final class TransportHandle {
    public final ConnectionClientTransport transport;

    public TransportHandle(ConnectionClientTransport transport) {
        this.transport = transport;
    }

    public void fail(Status status) {
        transport.shutdown(status);
    }
}
