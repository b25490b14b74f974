// Stands in for Glide's ActiveResources.ResourceWeakReference: a weak reference to an active resource, queued once the resource is collected.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class PooledRef extends WeakReference<Object> {
    public final Object key;

    public PooledRef(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
