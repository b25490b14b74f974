// Stand-in for org.koin.core.scope.Scope (the root scope): resolves a type from the loaded modules.
package org.koin.core.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class Scope {
    public final Qualifier scopeQualifier;
    public final Koin koin;

    public Scope(Qualifier scopeQualifier, Koin koin) {
        this.scopeQualifier = scopeQualifier;
        this.koin = koin;
    }

    public Object get(KClass clazz, Qualifier qualifier, Function0 parameters) {
        String key = BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
        InstanceFactory factory = koin.instances.get(key);
        if (factory == null) {
            // Real Koin throws NoBeanDefFoundException here; this stub throws
            // IllegalStateException.
            throw new IllegalStateException("No definition found for class:'" + clazz + "' q:'" + qualifier + "'. Check your definitions!");
        }
        ParametersHolder params = parameters != null ? (ParametersHolder) parameters.invoke() : new ParametersHolder();
        return factory.get(this, params);
    }

    /** The same lookup in the argument order the shrunk callers use. */
    public Object get(Qualifier qualifier, Function0 parameters, KClass clazz) {
        return get(clazz, qualifier, parameters);
    }

    public Object a(Qualifier qualifier, Function0 parameters, KClass clazz) {
        return get(clazz, qualifier, parameters);
    }
}
