// Stands in for the saved close result (status, attributes, trailers) a grpc-core delayed listener replays.
package internal;

public final class Triple {
    public final Object status;
    public final Object attributes;
    public final Object metadata;

    public Triple(Object status, Object attributes, Object metadata) {
        this.status = status;
        this.attributes = attributes;
        this.metadata = metadata;
    }
}
