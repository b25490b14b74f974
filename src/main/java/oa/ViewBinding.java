package oa;

import android.view.View;
import android.widget.LinearLayout;

import layouts.WebScreenBinding;

/**
 * WebViewActivity's name for layouts.WebScreenBinding (the shrinker merged the view bindings into
 * one class told apart by kind; 1 is activity_web_view).
 */
public final class ViewBinding extends WebScreenBinding {

    public final int kind;

    /**
     * kind is stored as given; this class adds no views of its own.
     */
    public ViewBinding(LinearLayout container, View toolbar, View webView, int kind) {
        super(container, toolbar, webView);
        this.kind = kind;
    }
}
