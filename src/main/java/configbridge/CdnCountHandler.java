package configbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.CategoryViewModel;

import mainbridge.BridgeCalls;

// The page's DtCDNCount bridge: how many CDNs are loaded, -1 before any list.
public final class CdnCountHandler {
    public final CategoryViewModel owner;

    public CdnCountHandler(CategoryViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public int execute() {
        // The count comes back boxed; a null result would throw on unboxing.
        return (Integer) BridgeCalls.read(this, 8);
    }
}
