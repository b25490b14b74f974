package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of activity_web_view (WebViewActivity): the root LinearLayout, its Toolbar and
 * its WebView. The WebView is a plain View; the readers cast it.
 */
public class WebScreenBinding {

    public final View container;
    // Typed: WebChromeClientImpl sets its title.
    public final Toolbar toolbar;
    public final View webView;

    public WebScreenBinding(LinearLayout container, View toolbar, View webView) {
        this.container = container;
        // The cast fails here, at construction, if the layout's toolbar view is not a Toolbar.
        this.toolbar = (Toolbar) toolbar;
        this.webView = webView;
    }

    public final View getRoot() {
        return container;
    }
}
