// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (the interface; type only here).
package eventstore;

public interface EventStoreApi {
}
