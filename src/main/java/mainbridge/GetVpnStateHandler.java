package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtGetVpnState bridge: the VPN state (DISCONNECTED, CONNECTING, CONNECTED, ...).
public final class GetVpnStateHandler {
    public final MainViewModel owner;

    public GetVpnStateHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        // Read off the main thread; gives the latest set value, or null before one is set.
        return owner.connectionStatus.getValue();
    }
}
