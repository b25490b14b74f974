package app.json2;

import java.util.LinkedHashMap;
import java.util.Map;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class JsonObject extends JsonValue {

    public final Map members;

    // Native bodies are bound when the class loads.
    static {
        Protect.registerNativesForClass(53, JsonObject.class);
        Hidden0.special_clinit_53_60(JsonObject.class);
    }

    public JsonObject() {
        // LinkedHashMap keeps members in the order keys were first added; putting an existing key
        // again does not move it.
        members = new LinkedHashMap();
    }

    @Override
    public final native String k(int indent);
    @Override
    public final native int hashCode();
    @Override
    public final native boolean equals(Object other);
    @Override
    public final native String toString();

    public final native JsonValue m(String key);
}
