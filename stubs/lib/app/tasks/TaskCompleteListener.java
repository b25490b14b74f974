// Stands in for com.google.android.gms.tasks.OnCompleteListener over the shrunk task type.
package app.tasks;

public interface TaskCompleteListener {
    void onComplete(PendingTask task);
}
