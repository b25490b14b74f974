// Stands in for GMS TaskCompletionSource: the task a producer completes.
package tasks;

public class TaskSource {
    public final Task task = new Task();

    public void complete(Object result) {
        task.setResult(result);
    }

    public void fail(Exception error) {
        task.setException(error);
    }
}
