package devicebridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

// The page's DtGetNavigationBarHeight bridge: the navigation bar's height in pixels.
public final class GetNavigationBarHeightHandler {
    public final Context context;

    public GetNavigationBarHeightHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public int execute() {
        // getIdentifier returns 0 when the platform has no such dimen, and then 0 is returned. The
        // value is the resource size, whether or not the bar is shown.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
