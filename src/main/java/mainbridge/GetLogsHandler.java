package mainbridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

import java.util.List;

import org.json.JSONArray;

// The page's DtGetLogs bridge: the log lines, localized, as a JSON array.
public final class GetLogsHandler {
    public final MainViewModel owner;

    public GetLogsHandler(MainViewModel owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public String execute() {
        List lines = (List) owner.logLines.getValue();
        // Unset lines give "[]", so the page always receives a JSON array.
        return (lines != null ? new JSONArray(lines) : new JSONArray()).toString();
    }
}
