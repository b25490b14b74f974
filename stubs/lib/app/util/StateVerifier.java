// Stands in for com.bumptech.glide.util.pool.StateVerifier (abstract there): catches use of a pooled object after release.
package app.util;

public final class StateVerifier {
    private volatile boolean recycled;

    public void throwIfRecycled() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }
}
