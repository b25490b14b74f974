package devicebridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import android.content.Intent;

import com.mirarex.service.HotSpotService;

// The page's DtStartHotSpotService bridge: starts the hotspot proxy.
public final class StartHotSpotServiceHandler {
    public final Context context;

    public StartHotSpotServiceHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void execute() {
        // From Android O startService throws IllegalStateException while the app is in the
        // background.
        context.startService(new Intent(context, HotSpotService.class).setAction("HOTSPOT_START_SERVICE"));
    }
}
