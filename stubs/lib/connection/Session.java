// Stands in for a GMS connection session whose results queue up for its caller.
package connection;

import java.util.ArrayDeque;

import common.ConnectionResult;

public class Session {
    /** The results not yet taken, oldest first. */
    public static final class ResultQueue {
        private final ArrayDeque<ConnectionResult> results = new ArrayDeque<>();

        public synchronized void enqueue(ConnectionResult result) {
            results.add(result);
        }
    }

    public final ResultQueue queue = new ResultQueue();
}
