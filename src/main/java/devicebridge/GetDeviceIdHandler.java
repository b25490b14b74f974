package devicebridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.android.gms.internal.measurement.g5_2;

// The page's DtGetDeviceID bridge: the device id the backend knows this device by.
public final class GetDeviceIdHandler {
    public final Context context;

    public GetDeviceIdHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String execute() {
        // Called on the WebView's bridge thread with the context given at construction.
        return g5_2.i(context);
    }
}
