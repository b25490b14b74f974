// Stands in for com.google.firebase.components.ComponentContainer.
package container;

import java.util.Set;

import app.registry.QualifiedType;

public interface ComponentContainer {
    Object get(Class type);

    Set setOf(QualifiedType type);
}
