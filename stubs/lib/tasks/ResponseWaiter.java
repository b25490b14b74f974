// Stands in for the pending request of com.google.android.gms.cloudmessaging.Rpc: its task, failed at most once.
package tasks;

import java.io.IOException;

public class ResponseWaiter {
    public final Task task = new Task();

    /** False when the request already has its answer. */
    public boolean fail(IOException exception) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
        }
        task.setException(exception);
        return true;
    }
}
