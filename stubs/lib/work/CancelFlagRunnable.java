// Stands in for the cancellation listeners of androidx.work's executeAsync (compiler-generated): they raise the stop flag.
package work;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlagRunnable implements Runnable {

    public final AtomicBoolean stopped;

    /** Which of the two merged listeners this is; both do the same. */
    public final int kind;

    public CancelFlagRunnable(AtomicBoolean stopped, int kind) {
        this.stopped = stopped;
        this.kind = kind;
    }

    @Override
    public void run() {
        stopped.set(true);
    }
}
