// Stands in for com.google.firebase.components.ComponentFactory over the container name app.connection.ComponentContainer.
package app.components;

import app.connection.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
