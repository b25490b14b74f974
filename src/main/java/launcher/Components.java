package launcher;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/** The app's Koin singletons (repositories, the log) for the services, which are not Koin components. */
public final class Components {
    private Components() {}

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        // Looks up Koin's root scope with no qualifier or parameters; Koin must be started and the
        // type registered, or this throws.
        return (T) GlobalContext.get().registry.root.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
