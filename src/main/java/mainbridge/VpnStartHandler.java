package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtExecuteVpnStart bridge: raises the owner's event.
public final class VpnStartHandler {
    public final MainViewModel owner;

    public VpnStartHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 15 is posted to the main thread; returns before it runs.
        BridgeCalls.raise(this, 15);
    }
}
