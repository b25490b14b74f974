package devicebridge;

import android.webkit.JavascriptInterface;

import android.net.TrafficStats;

// The page's DtGetNetworkDownloadBytes bridge: bytes received since boot.
public final class GetNetworkDownloadBytesHandler {
    @JavascriptInterface
    public long execute() {
        // Counts every interface since boot; TrafficStats.UNSUPPORTED (-1) when the device has no
        // counters.
        return TrafficStats.getTotalRxBytes();
    }
}
