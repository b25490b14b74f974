// Stands in for GMS measurement's trigger URI record (its source and timestamp).
package measure;

public class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, long timestamp, int source) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.source = source;
    }
}
