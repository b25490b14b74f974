/*
 * Reads the bundled app_config.json asset and converts it into the app's own JSON tree of
 * JsonObject, JsonArray, JsonString and JsonNull nodes, keeping each scalar's text and whether it
 * was a string, number or boolean. load opens the asset, parse converts any JSON text and is also
 * used for the stored backend config, and convert walks the org.json values recursively. A missing
 * asset gives an empty object; unreadable or non-object content fails.
 */
package app.config2;

import android.content.Context;

import app.json2.JsonObject;

import pb.Intrinsics;

import app.json2.JsonArray;
import app.json2.JsonKind;
import app.json2.JsonNull;
import app.json2.JsonString;
import app.json2.JsonValue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class AppConfigAssetsLoader {

    public final Context context;

    // The bundled default app config: {"items":[{"name":..., "value":...}, ...]}.
    public static final String ASSET = "app_config.json";

    /**
     * A null context is rejected.
     */
    public AppConfigAssetsLoader(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        this.context = context;
    }

    public final JsonObject load() {
        try (InputStream in = context.getAssets().open(ASSET)) {
            // The "\\A" delimiter makes the whole stream one token, so next returns the entire
            // file. An empty asset has no token, and next throws NoSuchElementException, which
            // neither catch handles.
            return parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (FileNotFoundException e) {
            // No bundled config: no defaults.
            return new JsonObject();
        } catch (IOException | JSONException e) {
            // Any other read error or malformed JSON becomes an IllegalStateException with the
            // cause attached, so a broken bundled asset fails rather than yielding no defaults.
            throw new IllegalStateException("bundled app config unreadable", e);
        }
    }

    // JSON text of an object into the app's own JSON model.
    public static JsonObject parse(String text) throws JSONException {
        // Only the first JSON value in the text is read; anything after it is not checked.
        JsonValue value = convert(new JSONTokener(text).nextValue());
        // A top-level array, string, number or null is rejected, so callers can always cast the
        // result to an object.
        if (!(value instanceof JsonObject)) {
            throw new JSONException("app config is not a JSON object");
        }
        return (JsonObject) value;
    }

    /**
     * Rebuilds the org.json value as a tree: objects key by key in the order keys() gives, arrays
     * index by index, and null or JSONObject.NULL as the shared JsonNull.NULL. Scalars keep only
     * their text plus a kind, so true becomes JsonString("true", BOOLEAN) and 42 becomes
     * JsonString("42", NUMBER). Anything else, strings included, is tagged STRING.
     */
    private static JsonValue convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject source = (JSONObject) value;
            JsonObject object = new JsonObject();
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                object.members.put(key, convert(source.get(key)));
            }
            return object;
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JsonArray array = new JsonArray();
            for (int n = 0; n < source.length(); n++) {
                array.items.add(convert(source.get(n)));
            }
            return array;
        }
        if (value == null || value == JSONObject.NULL) {
            return JsonNull.NULL;
        }
        if (value instanceof Boolean) {
            return new JsonString(value.toString(), JsonKind.BOOLEAN);
        }
        if (value instanceof Number) {
            return new JsonString(value.toString(), JsonKind.NUMBER);
        }
        return new JsonString(value.toString(), JsonKind.STRING);
    }
}
