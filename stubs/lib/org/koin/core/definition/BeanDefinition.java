// Stand-in for org.koin.core.definition.BeanDefinition, with the four-argument constructor the app's modules call.
package org.koin.core.definition;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class BeanDefinition {
    public final Qualifier scopeQualifier;
    public final KClass primaryType;
    /** Called as (Scope, ParametersHolder) to build the instance. */
    public final Function2 definition;
    public final Kind kind;

    public BeanDefinition(Qualifier scopeQualifier, KClass primaryType, Function2 definition, Kind kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.definition = definition;
        this.kind = kind;
    }
}
