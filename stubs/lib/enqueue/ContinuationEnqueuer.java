// The app's second name for EnqueueRunnable (its TAG and the enqueued mark); alias of enqueue.EnqueueRunnable.
package enqueue;

import androidx.work.Logger;

import work.WorkContinuationImpl;

public class ContinuationEnqueuer extends EnqueueRunnable {

    public static final String TAG = Logger.tagWithPrefix("EnqueueRunnable");

    /** Whether the work just added needs scheduling (the continuation is marked enqueued by then). */
    public static boolean markEnqueued(WorkContinuationImpl continuation) {
        // Reads the flag only; nothing is marked enqueued here.
        return continuation.needsScheduling;
    }
}
