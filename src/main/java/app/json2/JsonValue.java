package app.json2;

public abstract class JsonValue {

    /**
     * Each subclass renders its own text; JsonNull ignores indent and always returns "null".
     */
    public abstract String render(int indent);

    // The value as a boolean; only the texts true and false are one.
    public final boolean getBoolean() {
        String text = getContent();
        if (text.equals("true") || text.equals("false")) {
            return text.equals("true");
        }
        throw new IllegalStateException(text + " does not represent a Boolean");
    }

    public final int getInt() {
        return Integer.parseInt(getContent());
    }

    public final JsonObject getJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalArgumentException(getClass().getSimpleName() + " is not a JsonObject");
    }

    // The primitive's text as it stands; null reads as "null".
    public final String getContent() {
        if (this instanceof JsonString) {
            return ((JsonString) this).text;
        }
        if (this instanceof JsonNull) {
            return "null";
        }
        throw new IllegalArgumentException(getClass().getSimpleName() + " is not a JsonPrimitive");
    }

    // As getContent(), but null for JsonNull.
    public final String getContentOrNull() {
        return this instanceof JsonNull ? null : getContent();
    }

    // As getInt(), but null where the text is no int.
    public final Integer getIntOrNull() {
        String text = getContentOrNull();
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

}
