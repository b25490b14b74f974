package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtStartAppUpdate bridge: raises the owner's event.
public final class StartAppUpdateHandler {
    public final MainViewModel owner;

    public StartAppUpdateHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 19 is only posted, so the page cannot tell whether it ran.
        BridgeCalls.raise(this, 19);
    }
}
