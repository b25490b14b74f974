package devicebridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

// The page's DtGetStatusBarHeight bridge: the status bar's height in pixels.
public final class GetStatusBarHeightHandler {
    public final Context context;

    public GetStatusBarHeightHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public int execute() {
        // 0 from getIdentifier means no such platform dimen, and 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The resource height, whether or not the status bar is visible.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
