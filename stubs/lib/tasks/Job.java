// Alias: the shrunk code's second name for tasks.Task.
package tasks;

public class Job extends Task {
}
