// Stands in for androidx.lifecycle.SavedStateHandleSupport under its shrunk getSavedStateHandlesVM name (e); hands on to it.
package androidx.lifecycle;

public final class p0_2 {

    private p0_2() {
    }

    /** The owner's SavedStateHandlesVM */
    public static Object e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
