package mainbridge;

import android.content.Context;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

// The page's DtAppIsCurrentAssistant bridge: whether this app is the default assistant.
public final class AppCurrentAssistantHandler {
    public final MainViewModel owner;

    public AppCurrentAssistantHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public boolean execute() {
        Context context = owner.getApplication();
        String assistant = Settings.Secure.getString(context.getContentResolver(), "assistant");
        // The setting is a component name, package then "/"; the slash keeps a package sharing
        // this prefix from matching, and an unset value gives false.
        return assistant != null && assistant.startsWith(context.getPackageName() + "/");
    }
}
