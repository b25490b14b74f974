package support.pool

import androidx.core.util.Pools
import app.solver.Poolable

class BoundedObjectPool<T : Any> : Pools.Pool<T> {
    /** Number of objects in the pool. */
    var size: Int = 0

    val items: Array<Any?>

    /**
     * @param maxPoolSize The maximum number of objects in the pool.
     */
    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        items = arrayOfNulls(256)
    }

    /** Adds [poolable] without checking whether it is already pooled. */
    fun push(poolable: Poolable) {
        // When the pool is full, the object is dropped without notice.
        if (size < items.size) items[size++] = poolable
    }

    override fun release(instance: T): Boolean {
        // This identity scan makes release linear in size and rejects an instance that is already
        // pooled.
        for (i in 0..<size)
            if (items[i] === instance) throw IllegalStateException("Already in the pool!")

        if (size < items.size) {
            items[size++] = instance
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            // Takes from the top, so the most recently released object is reused first; the slot
            // is cleared so the pool keeps no reference.
            val s = size - 1
            @Suppress("UNCHECKED_CAST")
            val obj = items[s] as T
            items[s] = null
            size--
            return obj
        }
        return null
    }
}
