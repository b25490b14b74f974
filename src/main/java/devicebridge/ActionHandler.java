package devicebridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

// The page's DtActionHandler bridge: the page reports a named action, which goes to the log.
public final class ActionHandler {
    @JavascriptInterface
    public void execute(String action) {
        // valueOf logs a null action as the text "null".
        Log.i("DtActionHandler", String.valueOf(action));
    }
}
