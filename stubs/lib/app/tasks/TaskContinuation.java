// Stands in for com.google.android.gms.tasks.Continuation under the shrunk member name proceed (= then).
package app.tasks;

public interface TaskContinuation {
    Object proceed(PendingTask task) throws Exception;
}
