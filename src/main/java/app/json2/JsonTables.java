package app.json2;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Abstract, so never instantiated directly; it only carries static state.
 */
public abstract class JsonTables {
    public static final int[] table = null;

    // Native bodies are bound when the class loads.
    static {
        Protect.registerNativesForClass(54, JsonTables.class);
        Hidden0.special_clinit_54_00(JsonTables.class);
    }
}
