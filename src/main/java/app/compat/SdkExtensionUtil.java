/*
 * Thin static wrappers over platform APIs. They read the SDK extension level for ad services, R
 * and S, create and open a CloseGuard, and list the app's recorded process exit reasons.
 */
package app.compat;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class SdkExtensionUtil {
    public static int getExtensionVersionAdServices() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        // Opens the guard with this close-method text, which the guard names if the object is
        // collected without being closed.
        closeGuard.open("response.body().close()");
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static List getHistoricalProcessExitReasons(ActivityManager manager) {
        // A null package name means the calling app's own package, pid 0 matches every process,
        // and maxNum 0 returns all records kept.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
