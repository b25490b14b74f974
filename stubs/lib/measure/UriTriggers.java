// Stands in for GMS measurement's trigger-URI registration queue: one URI registers at a time, failed ones wait in the retry queue.
package measure;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public class UriTriggers {
    public final Object host;
    public boolean registering;
    public boolean backgroundBlocked;
    public int backoffSeconds = 1;
    public DelayedTask retryTask;
    // Hands the next URI to the measurement service.
    public Consumer<TriggerUri> registrar;
    private final ArrayDeque<TriggerUri> retry = new ArrayDeque<>();
    private final Thread worker = Thread.currentThread();

    public UriTriggers(AnalyticsHost host) {
        this.host = host;
    }

    /** Registration state is only touched on the worker thread. */
    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Called on wrong thread");
        }
    }

    public ArrayDeque<TriggerUri> retryQueue() {
        return retry;
    }

    /** Registers the next queued URI, if any. */
    public void processNext() {
        TriggerUri next = retry.poll();
        if (next != null && registrar != null) {
            registering = true;
            registrar.accept(next);
        }
    }
}
