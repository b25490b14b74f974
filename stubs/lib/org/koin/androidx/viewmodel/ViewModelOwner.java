// Stand-in for koin-android's org.koin.androidx.viewmodel.ViewModelOwner: the store a view model is kept in.
package org.koin.androidx.viewmodel;

import androidx.lifecycle.ViewModelStore;

public class ViewModelOwner {
    public final ViewModelStore storeOwner;

    public ViewModelOwner(ViewModelStore storeOwner) {
        this.storeOwner = storeOwner;
    }
}
