package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import mainbridge.BridgeCalls;

// The page's DtCleanApp bridge: raises the owner's event.
public final class CleanAppHandler {
    public final AppConfigViewModel owner;

    public CleanAppHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        BridgeCalls.raise(this, 1);
    }
}
