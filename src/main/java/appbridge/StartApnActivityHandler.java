package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import mainbridge.BridgeCalls;

// The page's DtStartApnActivity bridge: raises the owner's event.
public final class StartApnActivityHandler {
    public final AppConfigViewModel owner;

    public StartApnActivityHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        BridgeCalls.raise(this, 4);
    }
}
