// Stands in for com.google.firebase.inject.Provider.
package app.inject;

public interface Provider {
    Object get();
}
