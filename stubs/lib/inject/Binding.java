// Alias: the shrunk code's name for the Firebase Provider (app.inject.Provider).
package inject;

public interface Binding extends app.inject.Provider {
}
