package appbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import model.AppConfig;
import model.ConfigValue;

import org.json.JSONException;
import org.json.JSONObject;

// The page's DtGetAppConfig bridge: the value of one config entry, or all entries as JSON.
public final class GetAppConfigHandler {
    public final AppConfigViewModel owner;

    public GetAppConfigHandler(AppConfigViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        AppConfig config = (AppConfig) owner.appConfigLiveData.getValue();
        JSONObject all = new JSONObject();
        if (config != null) {
            for (ConfigValue v : config.items.values()) {
                try {
                    all.put(v.name, v.value != null ? v.value : JSONObject.NULL);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return all.toString();
    }

    @JavascriptInterface
    public String execute(String name) {
        AppConfig config = (AppConfig) owner.appConfigLiveData.getValue();
        return config != null ? (String) config.getString(name).value : null;
    }
}
