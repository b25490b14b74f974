/*
 * Keeps the CDN list in MMKV as JSON and reads it back. When nothing is stored, or the stored text
 * fails to parse, it falls back to the bundled list from CdnConfigLoader. c turns items into JSON
 * objects and writes them under KEY; b reads them back through a, which turns each object into an
 * ItemModel.
 */
package app.cdn;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import pb.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import model.ItemModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdnAssetsCache {

    public final MMKV store;

    public final CdnConfigLoader assetsLoader;

    public CdnAssetsCache(MMKV mmkv, CdnConfigLoader cdnAssetsLoader) {
        Intrinsics.checkParameter("mmkv", mmkv);
        Intrinsics.checkParameter("cdnAssetsLoader", cdnAssetsLoader);
        this.store = mmkv;
        this.assetsLoader = cdnAssetsLoader;
    }

    // The last CDN list saved, as a JSON array of {id, name, url}.
    public static final String KEY = "cdn_list";

    // The saved list, or the bundled one while none is saved.
    public final List b() {
        String stored = this.store.b(KEY, null);
        if (stored != null) {
            try {
                // Text that is not valid JSON only prints its stack trace and falls through to the
                // bundled list.
                return a(new JSONArray(stored));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An asset without a "data" array gives an empty list. A missing asset does too, since the
        // loader then returns an empty object.
        JSONArray bundled = this.assetsLoader.a().optJSONArray("data");
        return bundled != null ? a(bundled) : new ArrayList();
    }

    public final void c(ArrayList assets) {
        JSONArray arr = new JSONArray();
        for (Object o : assets) {
            ItemModel item = (ItemModel) o;
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("id", item.id);
            fields.put("name", item.name);
            fields.put("url", item.url);
            arr.put(new JSONObject(fields));
        }
        // Replaces the whole stored list. An empty input stores "[]", which b then returns as an
        // empty list instead of the bundled one.
        this.store.d(KEY, arr.toString());
    }

    public static ArrayList a(JSONArray arr) {
        ArrayList items = new ArrayList();
        for (int n = 0; n < arr.length(); n++) {
            JSONObject item = arr.optJSONObject(n);
            // Elements that are not objects are skipped, and missing fields become empty strings
            // through optString.
            if (item != null) {
                items.add(new ItemModel(item.optString("id"), item.optString("name"), item.optString("url")));
            }
        }
        return items;
    }
}
