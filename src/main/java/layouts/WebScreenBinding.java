package layouts;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of activity_web_view (WebViewActivity): the root LinearLayout, its Toolbar and
 * its WebView. The fields are plain Views; the readers cast them.
 */
public class WebScreenBinding {

    public final View container;
    public final View toolbar;
    public final View webView;

    public WebScreenBinding(LinearLayout container, View toolbar, View webView) {
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public final View getRoot() {
        return container;
    }
}
