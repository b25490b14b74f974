package configbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AccountViewModel;

import mainbridge.BridgeCalls;

// The page's DtPassword bridge: reads and saves the login field.
public final class PasswordHandler {
    public final AccountViewModel owner;

    public PasswordHandler(AccountViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String get() {
        // Read 10 returns the stored field; it may lag a set() still queued on the main thread.
        return (String) BridgeCalls.read(this, 10);
    }

    @JavascriptInterface
    public void set(final String value) {
        // Bridge calls arrive on a WebView background thread, so the update is posted to the main
        // looper and happens after set() returns.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null from the page is stored as an empty string.
                owner.setPassword(value != null ? value : "");
            }
        });
    }
}
