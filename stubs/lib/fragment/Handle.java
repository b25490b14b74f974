// Stands in for a fragment-side handle with an active flag (low-confidence identity: only setActive(true) is seen).
package fragment;

public class Handle {

    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
