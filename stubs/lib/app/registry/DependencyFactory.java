// Stands in for com.google.firebase.components.ComponentFactory over the container name app.components.DependencyContainer.
package app.registry;

import app.components.DependencyContainer;

public interface DependencyFactory {
    Object create(DependencyContainer container);
}
