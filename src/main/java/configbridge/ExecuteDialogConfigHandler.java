package configbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.CategoryViewModel;

import mainbridge.BridgeCalls;

// The page's DtExecuteDialogConfig bridge: raises the owner's event.
public final class ExecuteDialogConfigHandler {
    public final CategoryViewModel owner;

    public ExecuteDialogConfigHandler(CategoryViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        // Event 9; the void return reaches the page as undefined.
        BridgeCalls.raise(this, 9);
    }
}
