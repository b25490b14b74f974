// Stands in for the task body of androidx.work's executeAsync (compiler-generated): runs the block unless stopped, completing the completer.
package fragment;

import java.util.concurrent.atomic.AtomicBoolean;

import futures.Completer;
import kotlin.jvm.functions.Function0;

public final class CompleterTask implements Runnable {

    public final AtomicBoolean stopped;

    public final Completer completer;

    public final Object block;

    public CompleterTask(AtomicBoolean stopped, Completer completer, Object block) {
        this.stopped = stopped;
        this.completer = completer;
        this.block = block;
    }

    public CompleterTask(AtomicBoolean stopped, Completer completer, Object block, int kind) {
        // The kind is ignored; every task runs its block the same way.
        this(stopped, completer, block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (stopped.get()) {
            return;
        }
        try {
            completer.set(((Function0<Object>) block).invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
