// Stand-in for koin-android's ComponentCallbackExtKt.getKoinScope (scopeOf, shrunk name e): the root scope.
package lookup;

import android.content.ComponentCallbacks;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public class MapFactory {
    protected MapFactory() {}

    public static Scope scopeOf(ComponentCallbacks component) {
        // The component is ignored here, unlike koin-android, which gives a scope component its
        // own scope.
        return GlobalContext.get().registry.root;
    }

    public static Scope e(ComponentCallbacks component) {
        return scopeOf(component);
    }
}
