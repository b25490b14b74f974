package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtAirplaneActivate bridge: raises the owner's event.
public final class AirplaneActivateHandler {
    public final MainViewModel owner;

    public AirplaneActivateHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 13 runs later on the main thread; the page gets no result.
        BridgeCalls.raise(this, 13);
    }
}
