package devicebridge;

import android.webkit.JavascriptInterface;

import com.mirarex.service.HotSpotService;

// The page's DtGetStatusHotSpotService bridge: whether the hotspot proxy runs.
public final class GetHotSpotStatusHandler {
    @JavascriptInterface
    public boolean execute() {
        // Read on every call; nothing here tells the page when it changes.
        return HotSpotService.Companion.isRunning();
    }
}
