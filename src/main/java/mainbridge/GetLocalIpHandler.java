package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtGetLocalIP bridge: the device's local IP as the main screen shows it.
public final class GetLocalIpHandler {
    public final MainViewModel owner;

    public GetLocalIpHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        // Null until the main screen has set a value.
        return owner.localIp.getValue();
    }
}
