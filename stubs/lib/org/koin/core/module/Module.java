// Stand-in for org.koin.core.module.Module: the mappings one module declares.
package org.koin.core.module;

import java.util.LinkedHashMap;
import java.util.Map;

import org.koin.core.instance.InstanceFactory;

public final class Module {
    public final Map<String, InstanceFactory> mappings = new LinkedHashMap<>();

    public void saveMapping(String mapping, InstanceFactory factory, boolean allowOverride) {
        if (!allowOverride && mappings.containsKey(mapping)) {
            // Real Koin throws DefinitionOverrideException here.
            throw new IllegalStateException("Already existing definition for " + mapping);
        }
        mappings.put(mapping, factory);
    }
}
