// The app's name for androidx.lifecycle.ViewModelStoreOwner: alias of the real interface.
package androidx.lifecycle;

public interface x0_2 extends ViewModelStoreOwner {
}
