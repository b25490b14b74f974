// Alias: the shrunk code's name for kotlin.coroutines.CoroutineContext.
package concurrent;

public interface Scheduler extends kotlin.coroutines.CoroutineContext {
}
