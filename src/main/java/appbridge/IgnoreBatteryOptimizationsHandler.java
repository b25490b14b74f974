package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import mainbridge.BridgeCalls;

// The page's DtIgnoreBatteryOptimizations bridge: raises the owner's event.
public final class IgnoreBatteryOptimizationsHandler {
    public final AppConfigViewModel owner;

    public IgnoreBatteryOptimizationsHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void execute() {
        BridgeCalls.raise(this, 3);
    }
}
