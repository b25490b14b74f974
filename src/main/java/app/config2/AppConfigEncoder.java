package app.config2;

/**
 * Turns the stored app-config blob back into JSON text. Nothing in the code tells of any
 * encoding beyond the charset named below, so the blob is taken to be the JSON text itself.
 */
public final class AppConfigEncoder {

    public final String encoding = "utf-8";

    public final String decode(String json) {
        // MMKV already hands back the text decoded as UTF-8.
        return json;
    }
}
