// Stand-in for org.koin.core.registry.ScopeRegistry: holds the root scope (root, shrunk name b).
package org.koin.core.registry;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ScopeRegistry {
    public static final Qualifier rootScopeQualifier = () -> "_root_";

    public final Scope root;
    public final Scope b;

    public ScopeRegistry(Koin koin) {
        this.root = new Scope(rootScopeQualifier, koin);
        this.b = root;
    }
}
