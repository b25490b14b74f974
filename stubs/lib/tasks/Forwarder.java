// Stands in for the GMS OnCompleteListener that hands a finished task's outcome on to another TaskCompletionSource.
package tasks;

public final class Forwarder {
    private final TaskSource target;

    public Forwarder(TaskSource target) {
        this.target = target;
    }

    public void onComplete(Task task) {
        if (task.failure != null) {
            target.fail(task.failure);
        } else {
            target.complete(task.value);
        }
    }
}
