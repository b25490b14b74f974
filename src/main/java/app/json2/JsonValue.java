package app.json2;

public abstract class JsonValue {

    /**
     * Each subclass renders its own text; JsonNull ignores indent and always returns "null".
     */
    public abstract String render(int indent);

    // The value as a boolean; only the texts true and false are one.
    public final boolean a() {
        String text = g();
        if (text.equals("true") || text.equals("false")) {
            return text.equals("true");
        }
        throw new IllegalStateException(text + " does not represent a Boolean");
    }

    public final int b() {
        return Integer.parseInt(g());
    }

    public final JsonObject f() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalArgumentException(getClass().getSimpleName() + " is not a JsonObject");
    }

    // The primitive's text as it stands; null reads as "null".
    public final String g() {
        if (this instanceof JsonString) {
            return ((JsonString) this).text;
        }
        if (this instanceof JsonNull) {
            return "null";
        }
        throw new IllegalArgumentException(getClass().getSimpleName() + " is not a JsonPrimitive");
    }

    // As g(), but null for JsonNull.
    public final String i() {
        return this instanceof JsonNull ? null : g();
    }

    // As b(), but null where the text is no int.
    public final Integer e() {
        String text = i();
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
