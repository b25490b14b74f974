package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtShowLoggerDialog bridge: raises the owner's event.
public final class ShowLoggerDialogHandler {
    public final MainViewModel owner;

    public ShowLoggerDialogHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Case 17, posted to the main thread; nothing is returned to the page.
        BridgeCalls.raise(this, 17);
    }
}
