// Stand-in for org.koin.core.context.GlobalContext: the started Koin every component reads.
package org.koin.core.context;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public final class GlobalContext {
    private static Koin koin;

    private GlobalContext() {}

    public static synchronized Koin get() {
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    public static synchronized KoinApplication startKoin(KoinApplication application) {
        if (koin != null) {
            throw new IllegalStateException("A Koin Application has already been started");
        }
        koin = application.koin;
        return application;
    }

    public static synchronized void stopKoin() {
        koin = null;
    }
}
