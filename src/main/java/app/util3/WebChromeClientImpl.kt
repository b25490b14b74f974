/*
 * Handles full-screen WebView video and page titles for one of two hosts, picked by constructor.
 * onShowCustomView keeps the page's view and callback, saves the window's system UI flags and
 * orientation, and lays the view over the whole decor. onHideCustomView removes the view, restores
 * the saved values and then notifies the callback, so hide depends on an earlier show.
 * getDefaultVideoPoster returns the launcher foreground bitmap only while a custom view is shown.
 * Titles reach the toolbar only for a WebViewActivity host.
 */
package app.util3

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.quatanix.R
import com.quatanix.presentation.ui.WebViewActivity
import java.lang.ref.SoftReference

class WebChromeClientImpl : WebChromeClient {
    /**
     * Non-null exactly while a full-screen view is attached; show, hide and the poster all branch
     * on it.
     */
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Holds the window state from before the last show, written back on hide.
     */
    var systemUiVisibility = 0
    var requestedOrientation = 0

    // 0: the host Activity is held through a SoftReference; 1: the host is a WebViewActivity
    val mode: Int

    /**
     * Set only in mode 0, while webViewActivity is set only in mode 1, so each branch's non-null
     * assertion matches its constructor.
     */
    val host: SoftReference<Activity>?

    val webViewActivity: WebViewActivity?

    constructor(host: SoftReference<Activity>) {
        mode = 0
        this.host = host
        webViewActivity = null
    }

    constructor(activity: WebViewActivity) {
        mode = 1
        host = null
        webViewActivity = activity
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        return when (mode) {
            0 -> {
                // Once the activity has been collected, the soft reference yields null, so no
                // poster is decoded.
                val activity = host!!.get()
                if (activity == null || customView == null) {
                    null
                } else {
                    // Decodes a fresh bitmap on each call; nothing is cached.
                    BitmapFactory.decodeResource(activity.resources, R.drawable.ic_launcher_foreground)
                }
            }
            else -> if (customView == null) {
                null
            } else {
                BitmapFactory.decodeResource(
                    webViewActivity!!.applicationContext.resources,
                    R.drawable.ic_launcher_foreground
                )
            }
        }
    }

    override fun onHideCustomView() {
        when (mode) {
            0 -> host!!.get()?.let { activity ->
                val decor = activity.window.decorView as? FrameLayout ?: return
                decor.removeView(customView)
                customView = null
                activity.window.decorView.systemUiVisibility = systemUiVisibility
                activity.requestedOrientation = requestedOrientation
                // The callback is told only after the window state is restored, then cleared so a
                // repeated hide cannot call it again.
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
            else -> {
                val activity = webViewActivity!!

                val decor = activity.window.decorView as FrameLayout
                decor.removeView(customView)

                customView = null
                activity.window.decorView.systemUiVisibility = systemUiVisibility
                activity.requestedOrientation = requestedOrientation
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        when (mode) {
            1 -> {
                val activity = webViewActivity!!
                // Without a binding, the title is dropped.
                val binding = activity.binding ?: return
                binding.toolbar?.title = title
            }
            else -> super.onReceivedTitle(view, title)
        }
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        when (mode) {
            0 -> host!!.get()?.let { activity ->
                if (customView != null) {
                    // A show while a view is already up only hides the current one; the new view
                    // and callback are not kept.
                    onHideCustomView()
                } else {
                    customView = view
                    val decor = activity.window.decorView as? FrameLayout
                    // State is captured before the flags are overwritten below, so hide can
                    // restore exactly what was there.
                    systemUiVisibility = activity.window.decorView.systemUiVisibility
                    requestedOrientation = activity.requestedOrientation
                    customViewCallback = callback
                    // -1 by -1 is the platform's match-parent size, so the view fills the window;
                    // a decor of another type skips the add but still keeps the view.
                    decor?.addView(customView, FrameLayout.LayoutParams(-1, -1))
                    activity.window.decorView.systemUiVisibility = 3846
                }
            }
            else -> {
                val activity = webViewActivity!!

                if (customView != null) {
                    onHideCustomView()
                } else {
                    customView = view
                    systemUiVisibility = activity.window.decorView.systemUiVisibility
                    requestedOrientation = activity.requestedOrientation

                    customViewCallback = callback

                    // This plain cast throws ClassCastException if the decor is not a FrameLayout,
                    // after the fields above are already set.
                    val decor = activity.window.decorView as FrameLayout
                    decor.addView(customView, FrameLayout.LayoutParams(-1, -1))

                    activity.window.decorView.systemUiVisibility = 3846
                }
            }
        }
    }
}
