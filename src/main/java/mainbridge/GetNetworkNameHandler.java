package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtGetNetworkName bridge: the current network's name as the main screen shows it.
public final class GetNetworkNameHandler {
    public final MainViewModel owner;

    public GetNetworkNameHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        // Read directly on the bridge thread; null until a value has been set.
        return owner.networkName.getValue();
    }
}
