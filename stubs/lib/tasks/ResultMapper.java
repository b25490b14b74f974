// Stands in for a GMS Continuation as Bridge implements it (then = translateResult).
package tasks;

public interface ResultMapper {
    Object translateResult(Task task);
}
