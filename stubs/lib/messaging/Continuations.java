// Stands in for the FCM Rpc continuation that unwraps a finished task into its result (its failure propagates).
package messaging;

import tasks.TaskContinuation;

public final class Continuations {
    public static final TaskContinuation UNWRAP = task -> task.result();

    private Continuations() {
    }
}
