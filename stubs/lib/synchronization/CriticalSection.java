// Stands in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection.
package synchronization;

public interface CriticalSection {
    Object execute();
}
