// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore (type only here).
package eventstore;

public interface ClientHealthMetricsStore {
}
