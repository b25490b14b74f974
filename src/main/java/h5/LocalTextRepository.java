package h5;

import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import model.Localizer;

import org.json.JSONException;
import org.json.JSONObject;

// The texts (label -> text) the backend sent, kept in MMKV as one JSON object.
public final class LocalTextRepository {
    public static final String KEY = "app_text";

    public final MMKV mmkv;

    public LocalTextRepository(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    /** The stored texts; none stored (or unreadable) gives an empty map. */
    public Map<String, String> load() {
        Map<String, String> texts = new LinkedHashMap<>();
        // A missing or empty stored value returns the empty map before any JSON parsing.
        String json = mmkv.b(KEY, null);
        if (json == null || json.isEmpty()) {
            return texts;
        }
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString gives the string form of non-string values, so numbers and booleans
                // come back as text.
                texts.put(key, obj.optString(key));
            }
        } catch (JSONException e) {
            // Malformed JSON fails in the constructor above, so it is only logged and the map
            // stays empty.
            e.printStackTrace();
        }
        return texts;
    }

    public void save(Map<String, String> texts) {
        // The whole map is written as one JSON object string, the form load parses.
        mmkv.d(KEY, new JSONObject(texts).toString());
    }

    /**
     * A snapshot: texts saved after this call are not seen by the returned Localizer.
     */
    public Localizer localizer() {
        return new Localizer(load());
    }

    public Localizer getTexts() {
        return localizer();
    }
}
