package providers;

/**
 * DtFirebaseMessagingService's name for app.database.LazyFactory (kind 16: the StartupManager).
 */
public final class StartupManagerFactory extends app.database.LazyFactory {

    public StartupManagerFactory(int kind, Object source) {
        super(kind, source);
    }
}
