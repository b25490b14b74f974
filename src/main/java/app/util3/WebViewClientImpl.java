package app.util3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.SoftReference;

/**
 * Client of the main screen's HTML layout: the page itself comes from loadDataWithBaseURL, so any
 * link it opens leaves the app for the system's handler instead of replacing the layout.
 */
public final class WebViewClientImpl extends WebViewClient {

    public final SoftReference<Context> context;

    public WebViewClientImpl(SoftReference<Context> context) {
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return open(view, request.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return open(view, Uri.parse(url));
    }

    private boolean open(WebView view, Uri uri) {
        Context context = this.context.get();
        if (context == null) {
            context = view.getContext();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
