// Stands in for com.google.firebase.components.ComponentFactory.
package component;

import container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
