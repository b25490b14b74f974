// Shrunk name of koin-android's ViewModelOwner; alias of org.koin.androidx.viewmodel.ViewModelOwner.
package pd;

import androidx.lifecycle.ViewModelStore;

public final class a_2 extends org.koin.androidx.viewmodel.ViewModelOwner {
    public a_2(ViewModelStore storeOwner) {
        super(storeOwner);
    }
}
