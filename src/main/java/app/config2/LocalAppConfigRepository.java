/*
 * Builds the app configuration list from two sources: the bundled defaults from
 * AppConfigAssetsLoader, and the backend config stored in MMKV under app_config, decoded by
 * AppConfigEncoder and parsed with the same parser. Both sources are read as an "items" array of
 * name/value objects and turned into ConfigValue entries, defaults first. valueOf maps each JSON
 * value to a Boolean, Integer, Double, String, rendered JSON text or null.
 */
package app.config2;

import com.tencent.mmkv.MMKV;

import app.json2.JsonArray;

import model.AppConfig;

import java.util.List;

import pb.Intrinsics;

import app.json2.JsonKind;
import app.json2.JsonNull;
import app.json2.JsonObject;
import app.json2.JsonString;
import app.json2.JsonValue;

import java.util.ArrayList;

import model.ConfigValue;

public final class LocalAppConfigRepository {

    public final MMKV dataSource;

    public final AppConfigEncoder appConfigEncoder;

    public final AppConfigAssetsLoader appConfigAssetsLoader;

    // Where BackgroundTask stores the backend's app config.
    public static final String KEY = "app_config";

    public LocalAppConfigRepository(MMKV dataSource, AppConfigEncoder appConfigEncoder, AppConfigAssetsLoader appConfigAssetsLoader) {
        Intrinsics.checkNotNullParameter("dataSource", dataSource);
        Intrinsics.checkNotNullParameter("appConfigEncoder", appConfigEncoder);
        Intrinsics.checkNotNullParameter("appConfigAssetsLoader", appConfigAssetsLoader);
        this.dataSource = dataSource;
        this.appConfigEncoder = appConfigEncoder;
        this.appConfigAssetsLoader = appConfigAssetsLoader;
    }

    /**
     * load gives the bundled defaults overlaid by the stored backend config, entry by name. The
     * static toConfigValues turns a JsonArray into a List and needs no instance.
     */
    public final AppConfig load() {
        // An "items" member that is not an array fails the cast with ClassCastException, which
        // load does not catch for the defaults.
        List items = toConfigValues((JsonArray) appConfigAssetsLoader.load().get("items"));
        String stored = dataSource.b(KEY, null);
        // Null or empty stored text skips the stored config and leaves only the defaults.
        if (stored != null && !stored.isEmpty()) {
            try {
                // Stored entries are appended after the defaults, so a name present in both
                // sources reaches AppConfig twice.
                items.addAll(toConfigValues((JsonArray) AppConfigAssetsLoader.parse(appConfigEncoder.decode(stored)).get("items")));
            } catch (Exception e) {
                // An unreadable stored config leaves the defaults in force.
                e.printStackTrace();
            }
        }
        return new AppConfig(items);
    }

    /**
     * Each element is taken as an object; its name is read with getContent and its value through
     * valueOf, which turns an absent value into null.
     */
    public static List toConfigValues(JsonArray defaultItemsArray) {
        ArrayList items = new ArrayList();
        // A null array gives an empty list rather than failing.
        if (defaultItemsArray == null) {
            return items;
        }
        for (Object o : defaultItemsArray) {
            JsonObject item = ((JsonValue) o).getJsonObject();
            items.add(new ConfigValue(item.get("name").getContent(), valueOf(item.get("value"))));
        }
        return items;
    }

    // A JSON value as the Java value a ConfigValue holds.
    private static Object valueOf(JsonValue value) {
        // Nested objects and arrays come back as their rendered JSON text, booleans as Boolean,
        // and strings as their text. Numbers become the Integer from getIntOrNull when it gives
        // one, and otherwise Double.valueOf of the text.
        if (value == null || value instanceof JsonNull) {
            return null;
        }
        if (!(value instanceof JsonString)) {
            return value.render(0);
        }
        JsonString primitive = (JsonString) value;
        if (primitive.kind == JsonKind.BOOLEAN) {
            return primitive.getBoolean();
        }
        if (primitive.kind == JsonKind.NUMBER) {
            Integer n = primitive.getIntOrNull();
            return n != null ? (Object) n : (Object) Double.valueOf(primitive.text);
        }
        return primitive.text;
    }
}
