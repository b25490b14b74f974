/*
 * Runs when an AppConfig value arrives for a WebViewActivity: it colours the screen's container,
 * toolbar title, navigation icon and WebView from config entries, makes the status bar transparent
 * with content laid out behind it, and colours the navigation bar. On a fresh start with no given
 * page it then loads HTML from the config or closes the screen. Every view access goes through the
 * activity's screenBinding, which is re-read and null-checked before each step, so a missing
 * binding skips the styling without affecting the window setup.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;


import model.AppConfig;
import app.util3.ColorParser;

import com.quatanix.presentation.ui.WebViewActivity;

import kotlin.Unit;

import functions.UnaryFunction;

import layouts.WebScreenBinding;

import pb.Intrinsics;

import vb.Charsets;

public final class ThemeApplier implements UnaryFunction {

    public final WebViewActivity activity;

    /**
     * Null on a first start; when it is non-null, the page-loading branch at the end is skipped
     * entirely.
     */
    public final Bundle savedState;

    /**
     * A non-empty value also skips loading the configured HTML here.
     */
    public final String htmlContent;

    public ThemeApplier(WebViewActivity webViewActivity, Bundle bundle, String htmlContent) {
        this.activity = webViewActivity;
        this.savedState = bundle;
        this.htmlContent = htmlContent;
    }

    @Override
    public final Object invoke(Object value) {
        AppConfig appConfig = (AppConfig) value;
        WebViewActivity webViewActivity = this.activity;
        WebScreenBinding binding = webViewActivity.screenBinding;
        if (binding != null) {
            LinearLayout linearLayout = (LinearLayout) binding.container;
            if (linearLayout != null) {
                // Each colour comes from the value of a named config entry cast to String, passed
                // to ColorParser together with the same fallback string used throughout this
                // method.
                linearLayout.setBackgroundColor(ColorParser.parse((String) appConfig.get("APP_BACKGROUND_COLOR").value, "#080e16c7"));
            }
        }
        WebScreenBinding binding2 = webViewActivity.screenBinding;
        if (binding2 != null) {
            binding2.toolbar.setTitleTextColor(ColorParser.parse((String) appConfig.get("APP_TEXT_COLOR").value, "#080e16c7"));
        }
        WebScreenBinding binding3 = webViewActivity.screenBinding;
        if (binding3 != null) {
            Drawable navigationIcon = binding3.toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setTint(ColorParser.parse((String) appConfig.get("APP_ICON_COLOR").value, "#080e16c7"));
            }
        }
        WebScreenBinding binding4 = webViewActivity.screenBinding;
        if (binding4 != null) {
            ((WebView) binding4.webView).setBackgroundColor(ColorParser.parse((String) appConfig.get("APP_BACKGROUND_COLOR").value, "#080e16c7"));
        }
        Intrinsics.checkNotNull(appConfig);
        Window window = webViewActivity.getWindow();
        // A transparent status bar with the layout-stable and fullscreen-layout flags lets
        // content draw behind the system bars.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Object backgroundColor = appConfig.get("APP_BACKGROUND_COLOR").value;
        // The navigation bar takes the background colour, the same entry used for the container
        // and the WebView.
        window.setNavigationBarColor(ColorParser.parse((String) backgroundColor, "#080e16c7"));
        // Without saved state or a given page, show the configured HTML or close the screen
        if (this.savedState == null) {
            String str = this.htmlContent;
            if (str == null || str.length() == 0) {
                String html = (String) appConfig.get("APP_WEB_VIEW").value;
                if (html == null || html.length() == 0) {
                    webViewActivity.finish();
                } else {
                    byte[] bytes = html.getBytes(Charsets.UTF_8);
                    Intrinsics.checkExpression("getBytes(...)", bytes);
                    // Flags 0 give the default Base64 encoding; passing base64 as the encoding to
                    // loadData keeps characters such as '#' and '%' in the HTML from being read as
                    // URL syntax.
                    String encodeToString = Base64.encodeToString(bytes, 0);
                    WebScreenBinding binding5 = webViewActivity.screenBinding;
                    if (binding5 != null) {
                        ((WebView) binding5.webView).loadData(encodeToString, "text/html", "base64");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
