package app.json2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonValue implements Iterable {

    /**
     * The reference is final, but the list itself stays mutable through this public field.
     */
    public final List items;

    public JsonArray() {
        // ArrayList keeps items in insertion order.
        items = new ArrayList();
    }

    @Override
    public final String render(int indent) {
        // Items joined by "," with no spaces, as CharSequenceTransform op 13 renders each.
        StringBuilder out = new StringBuilder("[");
        for (Object item : items) {
            if (out.length() > 1) {
                out.append(',');
            }
            out.append(((JsonValue) item).render(indent));
        }
        return out.append(']').toString();
    }
    @Override
    public final int hashCode() {
        return items.hashCode();
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonArray && items.equals(((JsonArray) other).items);
    }
    @Override
    public final String toString() {
        return render(0);
    }
    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
