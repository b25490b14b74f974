package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtClearLogs bridge: empties the log.
public final class ClearLogsHandler {
    public final MainViewModel owner;

    public ClearLogsHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Not posted: runs on the bridge thread, which AppLog's synchronized list allows.
        owner.clearLogs();
    }
}
