/*
 * Wraps a Glide Resource so that a recycle request made while the wrapper is locked waits until
 * unlock. Size, class and value come from the wrapped resource. After a real recycle the wrapper
 * drops that resource and returns itself to the shared pool for reuse.
 */
package app.pool;

import app.core.Pool;
import app.factory.ObjectFactory;
import app.util.StateVerifier;
import app.util.TaskFactory;
import app.util.Trackable;

import com.bumptech.glide.load.engine.Resource;

public final class LockedResource implements Resource, Trackable {
    public static final Pool pool = TaskFactory.create(20, new ObjectFactory(18));
    public Resource resource;
    public boolean locked;
    public boolean recycleRequested;
    public final StateVerifier stateVerifier = new StateVerifier();

    /**
     * Clears the lock and, if recycle was called while locked, runs the deferred recycle now.
     * Unlocking an already unlocked wrapper throws.
     */
    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycleRequested) {
            recycle();
        }
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    @Override
    public Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        recycleRequested = true;
        if (!locked) {
            resource.recycle();
            resource = null;
            pool.release(this);
        }
    }

    @Override
    public Object get() {
        return resource.get();
    }
}
