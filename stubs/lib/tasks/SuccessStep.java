// Stands in for a GMS SuccessContinuation as Bridge implements it (then = cacheSettings).
package tasks;

public interface SuccessStep {
    Task cacheSettings(Object result) throws Exception;
}
