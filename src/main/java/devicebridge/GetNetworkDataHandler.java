package devicebridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

// The page's DtGetNetworkData bridge: the active network as JSON (connected, type, subtype, extra).
public final class GetNetworkDataHandler {
    public final Context context;

    public GetNetworkDataHandler(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String execute() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network gives connected false and null for
        // the other three keys.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        JSONObject data = new JSONObject();
        try {
            data.put("connected", info != null && info.isConnected());
            // JSONObject.NULL rather than Java null, because put with null removes the key; this
            // way all four keys are always present.
            data.put("type", info != null ? info.getTypeName() : JSONObject.NULL);
            data.put("subtype", info != null ? info.getSubtypeName() : JSONObject.NULL);
            data.put("extra", info != null && info.getExtraInfo() != null ? info.getExtraInfo() : JSONObject.NULL);
        } catch (JSONException e) {
            // put throws only for non-finite numbers, which none of these values is.
            throw new IllegalStateException(e);
        }
        return data.toString();
    }
}
