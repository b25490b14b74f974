package app.locator;

import com.belvetec.ang.service.V2RayVpnService;

import logging.AppLog;
import status.StatusLogger;
import launcher.Components;

/** The V2Ray service's log, tied to the app's log buffer; fails while Koin has not started. */
public final class ServiceLocator {
    private ServiceLocator() {}

    public static Object obtain(V2RayVpnService service) {
        // The result is unused. The lookup is there only for its failure.
        Components.get(AppLog.class);
        return new StatusLogger("V2RayVpnService");
    }
}
