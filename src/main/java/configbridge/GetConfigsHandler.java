package configbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.CategoryViewModel;

// The page's DtGetConfigs bridge: the categories with their configs, as JSON.
public final class GetConfigsHandler {
    public final CategoryViewModel owner;

    public GetConfigsHandler(CategoryViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        // Runs on the WebView's bridge thread, not the main thread.
        return owner.localCategories.load().toString();
    }
}
