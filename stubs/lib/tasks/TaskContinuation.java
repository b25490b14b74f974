// Stands in for com.google.android.gms.tasks.Continuation over the shrunk Task type.
package tasks;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
