package app.nativebridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

// Turns a JSON array text into its items as strings (a Koin singleton of the category module).
public final class NativeListParser {
    public List<String> parse(String json) throws org.json.JSONException {
        // This throws JSONException when the text is not a JSON array. An empty array gives an
        // empty list.
        JSONArray array = new JSONArray(json);
        List<String> items = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            items.add(array.getString(i));
        }
        return items;
    }
}
