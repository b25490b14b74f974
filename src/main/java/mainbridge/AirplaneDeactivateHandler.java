package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtAirplaneDeactivate bridge: raises the owner's event.
public final class AirplaneDeactivateHandler {
    public final MainViewModel owner;

    public AirplaneDeactivateHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 14 is posted to the main thread; this call returns at once.
        BridgeCalls.raise(this, 14);
    }
}
