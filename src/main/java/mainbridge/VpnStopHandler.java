package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtExecuteVpnStop bridge: raises the owner's event.
public final class VpnStopHandler {
    public final MainViewModel owner;

    public VpnStopHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 16 runs on the main thread, after this returns.
        BridgeCalls.raise(this, 16);
    }
}
