package app.json2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class JsonArray extends JsonValue implements Iterable {

    /**
     * The reference is final, but the list itself stays mutable through this public field.
     */
    public final List items;

    // Native bodies are bound when the class loads.
    static {
        Protect.registerNativesForClass(52, JsonArray.class);
        Hidden0.special_clinit_52_60(JsonArray.class);
    }

    public JsonArray() {
        // ArrayList keeps items in insertion order.
        items = new ArrayList();
    }

    @Override
    public final native String k(int indent);
    @Override
    public final native int hashCode();
    @Override
    public final native boolean equals(Object other);
    @Override
    public final native String toString();
    @Override
    public final native Iterator iterator();
}
