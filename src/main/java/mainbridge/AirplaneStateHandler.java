package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtAirplaneState bridge: whether airplane mode is on.
public final class AirplaneStateHandler {
    public final MainViewModel owner;

    public AirplaneStateHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public boolean execute() {
        // Null, when the value is not yet set, reads as off.
        return Boolean.TRUE.equals(owner.airplaneMode.getValue());
    }
}
