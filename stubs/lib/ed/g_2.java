// Shrunk name of koin-android's fragment view-model accessor (e = resolve); hands on to
// injection.ViewModelResolver. The app's dialogs are fragments that share the main screen's view
// models (they show what the screen posts), so a fragment resolves in its activity's store.
package ed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class g_2 extends injection.ViewModelResolver {
    private g_2() {}

    public static ViewModel e(ViewModelStoreOwner owner, Qualifier qualifier, KClass clazz, Function0 parameters) {
        return resolve(owner instanceof Fragment ? ((Fragment) owner).requireActivity() : owner, qualifier, clazz, parameters);
    }
}
