package configbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.CategoryViewModel;

// The page's DtGetLocalConfigVersion bridge: the version of the stored configs.
public final class GetLocalConfigVersionHandler {
    public final CategoryViewModel owner;

    public GetLocalConfigVersionHandler(CategoryViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public int execute() {
        // Read fresh on every call, on the WebView's bridge thread.
        return owner.localCategories.version();
    }
}
