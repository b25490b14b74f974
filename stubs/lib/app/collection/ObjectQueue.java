// Stands in for the bounded queue under Glide's FactoryPools pool (androidx Pools.SynchronizedPool's array).
package app.collection;

import java.util.ArrayDeque;

/**
 * Unlike SynchronizedPool, this queue never gives anything back out.
 */
public final class ObjectQueue {
    public final int capacity;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObjectQueue(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.capacity = capacity;
    }

    /** False when the queue is full or already holds the object. */
    public synchronized boolean offer(Object item) {
        for (Object held : items) {
            if (held == item) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (items.size() >= capacity) {
            return false;
        }
        items.push(item);
        return true;
    }
}
