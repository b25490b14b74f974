package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import mainbridge.BridgeCalls;

// The page's DtStartNetworkActivity bridge: raises the owner's event.
public final class StartNetworkActivityHandler {
    public final AppConfigViewModel owner;

    public StartNetworkActivityHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        BridgeCalls.raise(this, 5);
    }
}
