// Stands in for com.google.firebase.components.Component: one registered component and the factory that makes it.
package component;

import java.util.Set;

public final class Component {
    public final String name;
    public final Set<Class<?>> providedInterfaces;
    public final ComponentFactory factory;

    public Component(String name, Set<Class<?>> providedInterfaces, ComponentFactory factory) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.factory = factory;
    }
}
