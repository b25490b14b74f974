// Alias: the shrunk code's second name for container.ComponentContainer.
package app.components;

public interface DependencyContainer extends container.ComponentContainer {
}
