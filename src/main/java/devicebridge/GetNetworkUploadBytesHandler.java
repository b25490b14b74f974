package devicebridge;

import android.webkit.JavascriptInterface;

import android.net.TrafficStats;

// The page's DtGetNetworkUploadBytes bridge: bytes sent since boot.
public final class GetNetworkUploadBytesHandler {
    @JavascriptInterface
    public long execute() {
        // Every interface since boot; -1 (UNSUPPORTED) on devices without counters.
        return TrafficStats.getTotalTxBytes();
    }
}
