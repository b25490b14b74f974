package a2;

/**
 * WebViewActivity's and FcmTokenSyncWorker's name for app.database.LazyFactory (the shrinker
 * merged these lazy initializers into one class told apart by kind: 18, 20).
 */
public final class LazyInitializer extends app.database.LazyFactory {

    public LazyInitializer(int kind, Object source) {
        super(kind, source);
    }
}
