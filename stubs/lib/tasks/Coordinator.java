// Stands in for a GMS task completion listener holder: the task whose waiting listeners it runs, under its own lock.
package tasks;

public class Coordinator {
    public final Object lock = new Object();
    public final Object task;

    public Coordinator(Task task) {
        this.task = task;
    }
}
