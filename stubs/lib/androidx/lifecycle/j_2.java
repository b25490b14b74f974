// Stands in for LegacySavedStateHandleController.OnRecreation (final there), registered by class name for recreation; hands on to it.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class j_2 implements SavedStateRegistry.AutoRecreated {

    public j_2() {
    }

    @Override
    public void onRecreated(SavedStateRegistryOwner owner) {
        new LegacySavedStateHandleController.OnRecreation().onRecreated(owner);
    }
}
