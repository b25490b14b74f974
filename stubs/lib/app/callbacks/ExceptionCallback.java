// Alias: the shrunk code's second name for app.taskapi.TaskListener.
package app.callbacks;

public interface ExceptionCallback extends app.taskapi.TaskListener {
}
