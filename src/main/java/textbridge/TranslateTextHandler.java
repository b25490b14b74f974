package textbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.TextViewModel;

import model.Localizer;

// The page's DtTranslateText bridge: the text for a label, or the label itself when unknown.
public final class TranslateTextHandler {
    public final TextViewModel owner;

    public TranslateTextHandler(TextViewModel owner) {
        this.owner = owner;
    }

    /**
     * Runs on the WebView's bridge thread. Before any texts have loaded, the label comes back
     * unchanged.
     */
    @JavascriptInterface
    public String execute(String label) {
        Localizer localizer = (Localizer) owner.textLiveData.getValue();
        return localizer != null ? localizer.get(label, label).text : label;
    }
}
