package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtGetPingResult bridge: the last ping result.
public final class GetPingResultHandler {
    public final MainViewModel owner;

    public GetPingResultHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        // Null until a ping result has been set.
        return owner.ping.getValue();
    }
}
