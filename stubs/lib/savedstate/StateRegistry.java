// Stands in for androidx.savedstate.SavedStateRegistry's state as the merged registry code reads it (private fields there).
package savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public class StateRegistry {

    public final Object lock = new Object();

    public final Map<String, SavedStateProvider> components = new LinkedHashMap<>();

    /** Set once the owner's state was restored (the owner reached CREATED). */
    public boolean restored;

    public Bundle restoredState;

    public boolean isSavingAllowed = true;
}
