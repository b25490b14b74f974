// Alias: the shrunk code's second name for upload.Uploader.
package app.util2;

public class Uploader extends upload.Uploader {
    public Uploader(Object eventStore, Object metricsStore) {
        super(eventStore, metricsStore);
    }
}
