package app.v2ray;

import com.belvetec.ang.dto.ServerConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Parses a V2Ray config's JSON; null when it is not a JSON object. */
public final class ConfigParser {
    private ConfigParser() {}

    public static ServerConfig parse(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? new ServerConfig(element.getAsJsonObject()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
