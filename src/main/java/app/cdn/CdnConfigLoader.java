package app.cdn;

import org.json.JSONObject;

import pb.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;

// Loads the bundled CDN configuration as JSON.
public final class CdnConfigLoader {

    public final android.content.Context context;

    public CdnConfigLoader(android.content.Context context) {
        Intrinsics.checkParameter("context", context);
        this.context = context;
    }

    // Shaped as the backend's CDN list: {"data":[{"id":..., "name":..., "url":...}, ...]}.
    public static final String ASSET = "cdn_config.json";

    public final JSONObject a() {
        try (InputStream in = context.getAssets().open(ASSET)) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (FileNotFoundException e) {
            // No bundled list: no CDNs.
            return new JSONObject();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("bundled CDN config unreadable", e);
        }
    }
}
