package category;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server categories and their configs as the backend sent them (a JSON array of categories,
 * each with a "configs" array), kept in MMKV with their version.
 */
public final class LocalCategoryRepository {
    public static final String KEY = "app_categories";
    public static final String VERSION_KEY = "app_categories_version";

    public final MMKV mmkv;

    public LocalCategoryRepository(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    /** The stored categories; none stored (or unreadable) gives an empty array. */
    public JSONArray load() {
        String json = mmkv.b(KEY, null);
        // A missing key and an empty stored string both give an empty array rather than a parse
        // error.
        if (json == null || json.isEmpty()) {
            return new JSONArray();
        }
        // Corrupt stored JSON is swallowed, so callers see the same empty array as when nothing is
        // stored.
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    public void save(String json) {
        mmkv.d(KEY, json);
    }

    public int version() {
        try {
            // The version is stored as text; missing or non-numeric text gives 0, e.g. "abc" gives
            // 0.
            return Integer.parseInt(mmkv.b(VERSION_KEY, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void saveVersion(int version) {
        mmkv.d(VERSION_KEY, String.valueOf(version));
    }

    /** Every config of every category, in order. */
    public JSONArray configs() {
        JSONArray all = new JSONArray();
        // Reparses the stored JSON on every call. Entries that are not objects, and "configs"
        // values that are not arrays, are skipped.
        JSONArray categories = load();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);
            JSONArray configs = category != null ? category.optJSONArray("configs") : null;
            for (int j = 0; configs != null && j < configs.length(); j++) {
                all.put(configs.opt(j));
            }
        }
        return all;
    }

    /** The config with this id, or null. */
    public JSONObject config(long id) {
        JSONArray all = configs();
        for (int i = 0; i < all.length(); i++) {
            JSONObject config = all.optJSONObject(i);
            // A config without a numeric id reads as -1, so asking for id -1 matches it. The first
            // match wins.
            if (config != null && config.optLong("id", -1) == id) {
                return config;
            }
        }
        return null;
    }
}
