// Alias: the shrunk code's name for ab.g_2 (kotlin.Pair).
package app.lang;

public final class JsonBridgeEntry extends ab.g_2 {
    public JsonBridgeEntry(Object first, Object second) {
        super(first, second);
    }
}
