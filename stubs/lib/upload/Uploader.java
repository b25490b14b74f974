// Stands in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader: the stores an upload reads and updates.
package upload;

public class Uploader {
    public final Object eventStore;
    public final Object metricsStore;

    public Uploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
