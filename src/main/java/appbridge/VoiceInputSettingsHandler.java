package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import mainbridge.BridgeCalls;

// The page's DtGoToVoiceInputSettings bridge: raises the owner's event.
public final class VoiceInputSettingsHandler {
    public final AppConfigViewModel owner;

    public VoiceInputSettingsHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    /**
     * Only methods with this annotation are visible to the page's script, and it calls them off
     * the main thread.
     */
    @JavascriptInterface
    public void execute() {
        BridgeCalls.raise(this, 2);
    }
}
