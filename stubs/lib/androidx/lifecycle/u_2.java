// Stands in for androidx.lifecycle.LifecycleOwner under its shrunk names: h() = getLifecycle, whose a() = addObserver.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {

    /** getLifecycle */
    default Observers h() {
        return new Observers(getLifecycle());
    }

    /** The owner's lifecycle, seen through its shrunk addObserver name. */
    final class Observers {
        public final Lifecycle lifecycle;

        public Observers(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        /** addObserver */
        public void a(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }
    }
}
