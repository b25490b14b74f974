package devicebridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import android.content.Intent;

import com.mirarex.service.HotSpotService;

// The page's DtStopHotSpotService bridge: stops the hotspot proxy.
public final class StopHotSpotServiceHandler {
    public final Context context;

    public StopHotSpotServiceHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void execute() {
        // If the hotspot service is not running, this creates it just to handle the stop action.
        context.startService(new Intent(context, HotSpotService.class).setAction("HOTSPOT_STOP_SERVICE"));
    }
}
