// Stands in for the grpc-core stream listener the delayed listener forwards to (closed / onReady).
package internal;

import io.grpc.Attributes;
import io.grpc.Metadata;
import io.grpc.Status;

public interface ListenerHub {
    void dispatch(Status status, Attributes attributes, Metadata metadata);

    void flush();
}
