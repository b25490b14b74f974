package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtShowMenuDialog bridge: raises the owner's event.
public final class ShowMenuDialogHandler {
    public final MainViewModel owner;

    public ShowMenuDialogHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 18 runs on the main thread after this call returns.
        BridgeCalls.raise(this, 18);
    }
}
