// Stands in for androidx.work.impl.WorkContinuationImpl as the merged code reads it; hands on to the real continuation.
package work;

import java.util.HashSet;
import java.util.List;

public class WorkContinuationImpl {

    public final androidx.work.impl.WorkContinuationImpl continuation;

    public final WorkManagerImpl workManagerImpl;

    /** The ids of this continuation's own work. */
    public final List<String> prerequisites;

    /** Set by enqueue.EnqueueRunnable: whether the added work needs scheduling. */
    public boolean needsScheduling;

    public WorkContinuationImpl(androidx.work.impl.WorkContinuationImpl continuation) {
        this.continuation = continuation;
        this.workManagerImpl = new WorkManagerImpl(continuation.getWorkManagerImpl());
        this.prerequisites = continuation.getIds();
    }

    /** prerequisitesFor: the ids of all work this continuation depends on */
    public static HashSet<String> getAllDependencies(WorkContinuationImpl continuation) {
        return new HashSet<>(androidx.work.impl.WorkContinuationImpl.prerequisitesFor(continuation.continuation));
    }
}
