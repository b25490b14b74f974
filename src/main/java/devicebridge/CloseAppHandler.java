package devicebridge;

import android.webkit.JavascriptInterface;

// The page's DtCloseApp bridge: ends the app's process.
public final class CloseAppHandler {
    @JavascriptInterface
    public void execute() {
        // Kills the process at once, so no onDestroy or other lifecycle callback runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
