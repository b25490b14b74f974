package app.util3;

import android.webkit.WebView;

import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

/**
 * The landscape main screen's support WebView: the APP_SUPPORT_BUTTON HTML, rendered like the
 * portrait one by WebViewHelper with the same JS bridge.
 */
public final class SupportViewBinder {

    private SupportViewBinder() {
    }

    public static void bind(WebView webView, String html, MainViewModel main, CategoryViewModel category,
            AppConfigViewModel app, TextViewModel text, AccountViewModel account) {
        WebViewHelper.render(webView, html, main, category, app, text, account);
    }
}
