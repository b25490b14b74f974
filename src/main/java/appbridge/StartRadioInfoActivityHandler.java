package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import mainbridge.BridgeCalls;

// The page's DtStartRadioInfoActivity bridge: raises the owner's event.
public final class StartRadioInfoActivityHandler {
    public final AppConfigViewModel owner;

    public StartRadioInfoActivityHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        BridgeCalls.raise(this, 6);
    }
}
