// Alias: the shrunk code's third name for container.ComponentContainer.
package app.connection;

public interface ComponentContainer extends container.ComponentContainer {
}
