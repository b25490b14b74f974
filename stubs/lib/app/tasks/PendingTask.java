// Alias: the shrunk code's third name for tasks.Task (the Task implementation zzw).
package app.tasks;

public class PendingTask extends tasks.Task {
}
