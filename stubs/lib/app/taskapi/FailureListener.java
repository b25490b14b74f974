// Stands in for com.google.android.gms.tasks.OnFailureListener.
package app.taskapi;

public interface FailureListener {
    void onFailure(Exception exception);
}
