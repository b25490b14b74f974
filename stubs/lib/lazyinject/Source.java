// Alias: the shrunk code's name for the Firebase Provider (app.inject.Provider).
package lazyinject;

public interface Source extends app.inject.Provider {
}
