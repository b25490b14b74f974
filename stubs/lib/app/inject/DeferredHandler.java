// Stands in for com.google.firebase.inject.Deferred.DeferredHandler under the shrunk member name onAvailable (= handle).
package app.inject;

public interface DeferredHandler {
    void onAvailable(Provider provider);
}
