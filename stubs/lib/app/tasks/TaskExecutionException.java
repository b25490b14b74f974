// Stands in for com.google.android.gms.tasks.RuntimeExecutionException.
package app.tasks;

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
