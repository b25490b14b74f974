/*
 * Supplies the WebViewClient for a WebViewActivity: link handling decides by URL scheme, and after
 * every finished page cookie acceptance is switched on and the cookie store is flushed so cookies
 * are written to storage.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quatanix.presentation.ui.WebViewActivity;

import pb.Intrinsics;

import vb.StringsKt;

public final class WebPageClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        Intrinsics.checkParameter("view", view);
        Intrinsics.checkParameter("url", str);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().acceptCookie();
        CookieManager.getInstance().flush();
    }

    // Web links stay in the WebView; other schemes are handed to the system
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        Intrinsics.checkParameter("view", view);
        Intrinsics.checkParameter("url", str);
        // The prefix check is case-sensitive, so a URL starting with HTTP: in capitals is not
        // matched and goes to the system as an intent.
        if (StringsKt.startsWith(str, "http:", false) || StringsKt.startsWith(str, "https:", false)) {
            return false;
        }
        try {
            Uri parse = Uri.parse(str);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            WebViewActivity webViewActivity = this.activity;
            webViewActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the exception is only printed; true is still
            // returned, so the WebView does not load it either.
            e.printStackTrace();
        }
        return true;
    }
}
