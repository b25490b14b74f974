package app.json2;

public final class JsonNull extends JsonValue {
    /**
     * One shared instance, though the implicit public constructor still allows others.
     */
    public static final JsonNull NULL = new JsonNull();
    @Override
    public final String render(int indent) {
        return "null";
    }
}
