package app.di;

import app.account.ModelInfo;
import app.net.Connection;
import app.state.CheckState;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The check-user client over its shared CheckState (kind 6): asks the panel at the address for
 * the user's expiry and connections, as GET {address}/check?user=..&deviceId=.. answering
 * {"username", "count_connections", "limit_connections", "expiration_date", "expiration_days"}.
 */
public final class ClassRegistry {
    public final int kind;
    public final Object container;

    public ClassRegistry(int kind, Object container) {
        this.kind = kind;
        this.container = container;
    }

    public ModelInfo fetchUser(String username, String address, String deviceId) throws IOException {
        CheckState state = (CheckState) container;
        // Reset first, so a cancel left from an earlier check does not affect this one.
        state.cancelled = false;
        String base = address.endsWith("/") ? address.substring(0, address.length() - 1) : address;
        String url = base + "/check?user=" + URLEncoder.encode(username, StandardCharsets.UTF_8.name())
                + "&deviceId=" + URLEncoder.encode(deviceId != null ? deviceId : "", StandardCharsets.UTF_8.name());
        Connection connection = new Connection(url);
        state.connection = connection;
        try {
            JSONObject json = new JSONObject(connection.get());
            // A reply with an "error" key becomes an IOException with its text, so callers handle
            // one failure type.
            if (json.has("error")) {
                throw new IOException(json.optString("error"));
            }
            return ModelInfo.fromJson(json, username);
        } catch (JSONException e) {
            throw new IOException("bad check-user reply", e);
        } finally {
            // Runs on every path, so the state never keeps a closed connection.
            connection.close();
            state.connection = null;
        }
    }
}
