/*
 * Supplies one of four repositories from the Koin root scope, chosen by the index fixed at
 * construction: 0 gives LocalTextRepository, 1 ConfigRepository, 2 LocalAppConfigRepository, and
 * any other value UserRepository. UserChecker builds one instance for each index to back its four
 * lazy fields.
 */
package app.user;

import user.UserRepository;
import app.config2.LocalAppConfigRepository;
import org.koin.core.registry.ScopeRegistry;
import app.nativebridge.ConfigRepository;
import h5.LocalTextRepository;

import kotlin.jvm.internal.Lambda;
import app.internal.ClassRefs;
import functions.Supplier;

import app.binding.TextBindings;

public final class LazyDependency extends Lambda implements Supplier {
    public final int index;
    public final UserChecker owner;

    public LazyDependency(UserChecker UserChecker, int i) {
        super(0);
        this.index = i;
        this.owner = UserChecker;
    }

    @Override
    public final Object get() {
        // A new root-scope lookup runs on every get() call, with no qualifier or parameters, and
        // an index above 2 or below 0 falls through to UserRepository.
        switch (this.index) {
            case 0:
                return ((ScopeRegistry) TextBindings.bind(this.owner).registry).root.get(null, null, ClassRefs.classOf(LocalTextRepository.class));
            case 1:
                return ((ScopeRegistry) TextBindings.bind(this.owner).registry).root.get(null, null, ClassRefs.classOf(ConfigRepository.class));
            case 2:
                return ((ScopeRegistry) TextBindings.bind(this.owner).registry).root.get(null, null, ClassRefs.classOf(LocalAppConfigRepository.class));
            default:
                return ((ScopeRegistry) TextBindings.bind(this.owner).registry).root.get(null, null, ClassRefs.classOf(UserRepository.class));
        }
    }
}
