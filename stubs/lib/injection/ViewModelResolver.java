// Stand-in for koin-android's getViewModel: the owner's ViewModelProvider, building the view model from Koin.
package injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class ViewModelResolver {
    protected ViewModelResolver() {}

    /** One view model per owner and type (and qualifier), kept in the owner's ViewModelStore. */
    public static ViewModel resolve(ViewModelStoreOwner owner, Qualifier qualifier, KClass clazz, Function0 parameters) {
        Scope scope = GlobalContext.get().registry.root;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) scope.get(clazz, qualifier, parameters);
            }
        };
        Class<? extends ViewModel> type = JvmClassMappingKt.getJavaClass(clazz);
        String key = qualifier != null ? qualifier.getValue() + type.getCanonicalName() : type.getCanonicalName();
        return new ViewModelProvider(owner.getViewModelStore(), factory).get(key, type);
    }

    public static ViewModel e(ViewModelStoreOwner owner, Qualifier qualifier, KClass clazz, Function0 parameters) {
        return resolve(owner, qualifier, clazz, parameters);
    }
}
