/*
 * Shows a web page in a WebView under a toolbar that serves as the action bar. onCreate builds the
 * view binding by hand, installs the toolbar, loads the URL intent extra, hooks a ThemeApplier to
 * the AppConfigViewModel state and sets up the WebView's settings and clients. Every later
 * callback shares the binding field. Back presses walk the page history first, the WebView's
 * history is saved and restored with the activity's bundle, and onDestroy destroys the WebView
 * before the activity goes.
 */
package com.quatanix.presentation.ui;

import app.database.LazyFactory;

import app.viewmodel.AppConfigViewModel;

import ab.LazyValue;
import kotlin.LazyThreadSafetyMode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.protobuf.c2_2;
import com.v2master.pro.R;

import h.ActivityDelegate;
import h.BaseActivity;
import h.ToolbarActionBar;
import h.WindowActionBar;

import app.util3.WebChromeClientImpl;

import oa.ViewBinding;

import pb.Intrinsics;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ObserverAdapter;
import app.ui.callbacks.ThemeApplier;
import app.ui.callbacks.WebPageClient;

public final class WebViewActivity extends BaseActivity {
    public static final int defaultFlags;
    /**
     * Null until onCreate finds both views; every callback checks it before touching the WebView.
     */
    public ViewBinding binding;
    // ThemeApplier reads the binding under this name; onCreate sets both.
    public layouts.WebScreenBinding screenBinding;

    /**
     * Read in onCreate as a LazyValue holding the AppConfigViewModel whose state LiveData is
     * observed below.
     */
    public final Object viewModel;

    static {
        defaultFlags = 0;
    }

    public WebViewActivity() {
        this.viewModel = c2_2.l(LazyThreadSafetyMode.SYNCHRONIZED, new LazyFactory(20, this));
    }

    @Override
    public final void onBackPressed() {
        ViewBinding activityWebViewBinding = this.binding;
        WebView webView;
        // With page history to go back to, Back steps back inside the WebView; otherwise, or
        // before the binding exists, the default handling runs.
        if (activityWebViewBinding == null || (webView = (WebView) activityWebViewBinding.webView) == null || !webView.canGoBack()) {
            super.onBackPressed();
            return;
        }
        ViewBinding activityWebViewBinding2 = this.binding;
        if (activityWebViewBinding2 != null && (webView = (WebView) activityWebViewBinding2.webView) != null) {
            webView.goBack();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the root is added only by setContentView
        // below; it must be a LinearLayout for the casts there.
        View inflate = getLayoutInflater().inflate(R.layout.activity_web_view, (ViewGroup) null, false);
        int missingId = R.id.toolbar;
        View findViewById = null;
        Toolbar toolbar = null;
        // Look up the toolbar among the children of the inflated root
        if (inflate instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) inflate;
            int childCount = viewGroup.getChildCount();
            // findViewById on each child searches that child and its descendants, so the root's
            // own id is never matched; the first hit ends the loop.
            for (int i3 = 0; i3 < childCount; i3++) {
                findViewById = viewGroup.getChildAt(i3).findViewById(R.id.toolbar);
                if (findViewById != null) {
                    break;
                }
            }
        }

        // A null here, from no match or a root that is not a ViewGroup, skips to the exception at
        // the end with missingId still the toolbar id.
        Toolbar toolbar2 = (Toolbar) findViewById;
        if (toolbar2 != null) {
            // missingId holds the id that is currently being searched for, so the final error names
            // the view that could not be found.
            missingId = R.id.webview;
            View findViewById2 = null;
            if (inflate instanceof ViewGroup) {
                ViewGroup viewGroup2 = (ViewGroup) inflate;
                int childCount2 = viewGroup2.getChildCount();
                for (int i4 = 0; i4 < childCount2; i4++) {
                    findViewById2 = viewGroup2.getChildAt(i4).findViewById(R.id.webview);
                    if (findViewById2 != null) {
                        break;
                    }
                }
            }

            // Example: toolbar found but no webview leaves missingId at R.id.webview, so the
            // thrown message ends with that id's resource name.
            WebView webView = (WebView) findViewById2;
            if (webView != null) {
                this.binding = new ViewBinding((LinearLayout) inflate, toolbar2, webView, 1);
                this.screenBinding = this.binding;
                setContentView((LinearLayout) inflate);
                ViewBinding activityWebViewBinding = this.binding;
                if (activityWebViewBinding != null) {
                    toolbar = activityWebViewBinding.toolbar;
                }

                // Install the toolbar as the support action bar
                ActivityDelegate delegate = getDelegate();
                // initWindowDecorActionBar runs before actionBar is read, so the check below sees
                // the bar as it stands after that call.
                if (delegate.host instanceof Activity) {
                    delegate.initWindowDecorActionBar();
                    g5_2 currentActionBar = delegate.actionBar;
                    // A bar supplied by the window decor cannot be swapped for the toolbar, so the
                    // theme must not request one; this stops onCreate.
                    if (currentActionBar instanceof WindowActionBar) {
                        throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                    }
                    // Cleared before the replacement so nothing built for the previous bar is
                    // reused.
                    delegate.menuInflater = null;
                    if (currentActionBar != null) {
                        currentActionBar.q();
                    }
                    delegate.actionBar = null;
                    if (toolbar != null) {
                        Object host = delegate.host;
                        // The title comes from the Activity when the host is one, else from
                        // delegate.title; the window callback is linked to the new bar's menu
                        // callback so menu events reach it.
                        ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
                                host instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                                delegate.windowCallback);
                        delegate.actionBar = toolbarActionBar;
                        delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                        toolbar.setBackInvokedCallbackEnabled(true);
                    } else {
                        // With no toolbar, menu events are no longer routed to any action bar.
                        delegate.windowCallback.actionBarCallback = null;
                    }
                    // Invalidated so the options menu is built again for the bar now in place.
                    delegate.invalidateOptionsMenu();
                }

                g5_2 supportActionBar = getActionBarCompat();
                if (supportActionBar != null) {
                    supportActionBar.w(true);
                }

                g5_2 supportActionBar2 = getActionBarCompat();
                if (supportActionBar2 != null) {
                    supportActionBar2.x();
                }

                ViewBinding activityWebViewBinding2 = this.binding;
                if (activityWebViewBinding2 != null) {
                    activityWebViewBinding2.toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
                }

                // A null or empty URL extra leaves the WebView blank; anything else is loaded as
                // given.
                String url = getIntent().getStringExtra("URL");
                if (url != null && url.length() != 0) {
                    ViewBinding activityWebViewBinding3 = this.binding;
                    if (activityWebViewBinding3 != null) {
                        ((WebView) activityWebViewBinding3.webView).loadUrl(url);
                    }
                }

                MutableLiveData state = ((AppConfigViewModel) ((LazyValue) this.viewModel).getValue()).state;
                // The ThemeApplier, given the saved bundle and the URL, is wrapped in an
                // ObserverAdapter; LiveData delivers state changes to it only while this activity
                // is started or resumed.
                ThemeApplier themeApplier = new ThemeApplier(this, bundle, url);
                state.observe(this, new ObserverAdapter(themeApplier, 0));

                ViewBinding activityWebViewBinding4 = this.binding;
                if (activityWebViewBinding4 != null) {
                    // Pages that need script or DOM storage work only with these settings on.
                    WebSettings settings = ((WebView) activityWebViewBinding4.webView).getSettings();
                    if (settings != null) {
                        settings.setJavaScriptEnabled(true);
                    }
                }

                ViewBinding activityWebViewBinding5 = this.binding;
                if (activityWebViewBinding5 != null) {
                    WebSettings settings = ((WebView) activityWebViewBinding5.webView).getSettings();
                    if (settings != null) {
                        settings.setDomStorageEnabled(true);
                    }
                }

                ViewBinding activityWebViewBinding6 = this.binding;
                if (activityWebViewBinding6 != null) {
                    WebSettings settings = ((WebView) activityWebViewBinding6.webView).getSettings();
                    if (settings != null) {
                        settings.setSaveFormData(true);
                    }
                }

                // Page navigation callbacks go to WebPageClient, and browser UI events such as
                // titles, progress and dialogs go to WebChromeClientImpl.
                ViewBinding activityWebViewBinding7 = this.binding;
                if (activityWebViewBinding7 != null) {
                    ((WebView) activityWebViewBinding7.webView).setWebViewClient(new WebPageClient(this));
                }

                ViewBinding activityWebViewBinding8 = this.binding;
                if (activityWebViewBinding8 != null) {
                    ((WebView) activityWebViewBinding8.webView).setWebChromeClient(new WebChromeClientImpl(this));
                }
                return;
            }
        }

        // Reached when either view is missing; getResourceName turns missingId into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        ViewBinding activityWebViewBinding = this.binding;
        WebView webView;
        if (activityWebViewBinding != null && (webView = (WebView) activityWebViewBinding.webView) != null) {
            // Destroyed before super.onDestroy so the WebView's resources are freed while the
            // activity still exists; it must not be used after this.
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter("savedInstanceState", bundle);
        super.onRestoreInstanceState(bundle);
        ViewBinding activityWebViewBinding = this.binding;
        WebView webView;
        if (activityWebViewBinding != null && (webView = (WebView) activityWebViewBinding.webView) != null) {
            // Runs after onCreate, so the URL from the intent has already been loaded;
            // restoreState then brings back the page history saved below.
            webView.restoreState(bundle);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter("outState", bundle);
        super.onSaveInstanceState(bundle);
        ViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            ((WebView) activityWebViewBinding.webView).saveState(bundle);
        }
    }
}
