// Stand-in for org.koin.core.instance.InstanceFactory.
package org.koin.core.instance;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public abstract class InstanceFactory {
    public final BeanDefinition beanDefinition;

    protected InstanceFactory(BeanDefinition beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    public abstract Object get(Scope scope, ParametersHolder parameters);

    /** Runs the definition; a failure names the type it was building. */
    protected final Object create(Scope scope, ParametersHolder parameters) {
        try {
            return beanDefinition.definition.invoke(scope, parameters);
        } catch (RuntimeException e) {
            // Real Koin throws InstanceCreationException; this stub, IllegalStateException.
            throw new IllegalStateException("Could not create instance for " + beanDefinition.primaryType, e);
        }
    }
}
