// Stands in for androidx.savedstate.Recreator.SavedStateProvider: the names of the classes to recreate, saved with the state.
package recreate;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public class RecreatorProvider implements SavedStateProvider {

    public static final String CLASSES_KEY = "classes_to_restore";

    /** The registry this provider saves with (the caller registers it there). */
    public final Object registry;

    public final Set<String> classes = new LinkedHashSet<>();

    public RecreatorProvider(Object registry) {
        // Unlike androidx's, this constructor does not register itself.
        this.registry = registry;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(CLASSES_KEY, new ArrayList<>(classes));
        return bundle;
    }
}
