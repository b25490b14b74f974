package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtStartCheckUser bridge: raises the owner's event.
public final class CheckUserHandler {
    public final MainViewModel owner;

    public CheckUserHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 20 runs on the main thread later; the page receives nothing back.
        BridgeCalls.raise(this, 20);
    }
}
