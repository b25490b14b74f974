package configbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.viewmodel.CategoryViewModel;

// The page's DtSetConfig bridge: selects the config with this id.
public final class SetConfigHandler {
    public final CategoryViewModel owner;

    public SetConfigHandler(CategoryViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute(final int id) {
        // Bridge calls arrive on a WebView background thread; the selection is posted to the main
        // thread and runs after execute returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                owner.selectConnection(id);
            }
        });
    }
}
