package devicebridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

// The page's DtOpenExternalUrl bridge: opens a link outside the app.
public final class OpenExternalUrlHandler {
    public final Context context;

    public OpenExternalUrlHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void execute(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No app for the URL throws ActivityNotFoundException back into the bridge call.
        context.startActivity(intent);
    }
}
