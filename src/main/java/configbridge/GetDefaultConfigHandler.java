package configbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.CategoryViewModel;

import org.json.JSONObject;

// The page's DtGetDefaultConfig bridge: the selected config as JSON, or null.
public final class GetDefaultConfigHandler {
    public final CategoryViewModel owner;

    public GetDefaultConfigHandler(CategoryViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        JSONObject config = owner.localConfig.getSelectedConfig();
        // Null reaches the page as JavaScript null when no config is selected.
        return config != null ? config.toString() : null;
    }
}
