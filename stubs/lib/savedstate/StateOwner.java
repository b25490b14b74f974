// The app's name for androidx.savedstate.SavedStateRegistryOwner: alias of the real interface.
package savedstate;

import androidx.savedstate.SavedStateRegistryOwner;

public interface StateOwner extends SavedStateRegistryOwner {
}
