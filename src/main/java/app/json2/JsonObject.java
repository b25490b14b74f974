package app.json2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObject extends JsonValue {

    public final Map members;

    public JsonObject() {
        // LinkedHashMap keeps members in the order keys were first added; putting an existing key
        // again does not move it.
        members = new LinkedHashMap();
    }

    @Override
    public final String render(int indent) {
        // Members as "key":value joined by "," with no spaces, as CharSequenceTransform op 14.
        StringBuilder out = new StringBuilder("{");
        for (Object o : members.entrySet()) {
            Map.Entry member = (Map.Entry) o;
            if (out.length() > 1) {
                out.append(',');
            }
            out.append('"').append(member.getKey()).append("\":");
            out.append(((JsonValue) member.getValue()).render(indent));
        }
        return out.append('}').toString();
    }
    @Override
    public final int hashCode() {
        return members.hashCode();
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonObject && members.equals(((JsonObject) other).members);
    }
    @Override
    public final String toString() {
        return render(0);
    }

    // The member under key, or null when there is none.
    public final JsonValue get(String key) {
        return (JsonValue) members.get(key);
    }
}
