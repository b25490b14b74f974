package app.model;

import app.util3.ColorParser;

import org.json.JSONObject;

/**
 * A server category as its row in the config dialog shows it: title and card colour. The
 * category's colour is written like the app config's colours (ColorParser); the bindings hand
 * it to Color.parseColor, so it is kept in Android's #AARRGGBB form.
 */
public final class CardStyle {
    // Card colour of a category that names none: the config dialog's default card colour.
    static final String DEFAULT_COLOR = "#080e16c7";

    public final long id;
    public final String title;
    public final String color;

    public CardStyle(long id, String title, String color) {
        this.id = id;
        this.title = title;
        this.color = color;
    }

    public static CardStyle of(JSONObject category) {
        // isNull is true both for a missing key and for JSON null. Either one reaches ColorParser
        // as null rather than as the text "null".
        String color = category.isNull("color") ? null : category.optString("color");
        int argb = ColorParser.parseColor(color, DEFAULT_COLOR);
        // %08X keeps leading zeros, e.g. 0x00FF0000 gives "#00FF0000". A missing id becomes -1.
        return new CardStyle(category.optLong("id", -1L), category.optString("name"), String.format("#%08X", argb));
    }
}
