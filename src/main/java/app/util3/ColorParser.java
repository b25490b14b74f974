package app.util3;

import android.graphics.Color;

/**
 * Parses the colours of the app config. The config writes them web-style, "#RRGGBB" or
 * "#RRGGBBAA" (alpha last), while Android packs colours as ARGB; an unset or unreadable colour
 * falls back to the caller's default, given in the same form.
 */
public final class ColorParser {

    private ColorParser() {
    }

    public static int parse(String color, String fallback) {
        Integer value = toArgb(color);
        if (value == null) {
            value = toArgb(fallback);
        }
        // If neither value parses, the result is fully transparent.
        return value != null ? value : Color.TRANSPARENT;
    }

    public static int parseColor(String color, String fallback) {
        return parse(color, fallback);
    }

    private static Integer toArgb(String color) {
        if (color == null) {
            return null;
        }
        String text = color.trim();
        try {
            // Only the nine-character form is reordered; every other form goes to Color.parseColor
            // as it is.
            if (text.length() == 9 && text.charAt(0) == '#') {
                long rgba = Long.parseLong(text.substring(1), 16);
                // RGBA to ARGB: #11223344 becomes 0x44112233, with alpha moved to the top byte.
                return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
            }
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
