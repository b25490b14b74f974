package app.json2;

import protect0.Protect;
import protect0.hidden.Hidden0;

public abstract class JsonValue {

    // Native bodies are bound when the class loads.
    static {
        Protect.registerNativesForClass(51, JsonValue.class);
        Hidden0.special_clinit_51_70(JsonValue.class);
    }

    /**
     * Each subclass renders its own text; JsonNull ignores indent and always returns "null".
     */
    public abstract String k(int indent);

    public final native boolean a();
    public final native int b();

    public final native JsonObject f();
    public final native String g();
    public final native String i();
    public final native Integer e();

}
