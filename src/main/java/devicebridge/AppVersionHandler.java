package devicebridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import android.content.pm.PackageManager;

// The page's DtAppVersion bridge: the app's version name.
public final class AppVersionHandler {
    public final Context context;

    public AppVersionHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String execute() {
        try {
            // versionName can itself be null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package; on failure the page gets null.
            return null;
        }
    }
}
