// Stand-in for org.koin.core.Koin: the loaded mappings and the scope registry (registry, shrunk name m).
package org.koin.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class Koin {
    public final Map<String, InstanceFactory> instances = new ConcurrentHashMap<>();
    public final ScopeRegistry registry = new ScopeRegistry(this);
    public final ScopeRegistry m = registry;

    public void loadModules(List<Module> modules) {
        for (Module module : modules) {
            instances.putAll(module.mappings);
        }
    }
}
