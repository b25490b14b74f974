package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import mainbridge.BridgeCalls;

// The page's DtStartWebViewActivity bridge: raises the owner's event.
public final class StartWebViewActivityHandler {
    public final AppConfigViewModel owner;

    public StartWebViewActivityHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        BridgeCalls.raise(this, 7);
    }
}
