// Stand-in for org.koin.core.instance.SingleInstanceFactory: built on first lookup, then shared.
package org.koin.core.instance;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleInstanceFactory extends InstanceFactory {
    private Object value;

    public SingleInstanceFactory(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public synchronized Object get(Scope scope, ParametersHolder parameters) {
        if (value == null) {
            value = create(scope, parameters);
        }
        return value;
    }
}
