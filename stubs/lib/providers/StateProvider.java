// The app's name for androidx.savedstate.SavedStateRegistry.SavedStateProvider: alias of the real interface.
package providers;

import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
