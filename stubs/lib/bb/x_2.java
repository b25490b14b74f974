// Stands in for kotlin.collections.MapsKt under its shrunk member names (k = mapOf over ab.g_2 pairs, f = getValue).
package bb;

import java.util.Map;

import ab.g_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class x_2 {
    protected x_2() {}

    public static Map<Object, Object> k(g_2... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].pair;
        }
        return MapsKt.mapOf(pairs);
    }

    public static Map mapOf(g_2... entries) {
        return k(entries);
    }

    public static <K, V> V f(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** The merged class also holds koin-android's getKoinScope (lookup.MapFactory). */
    public static org.koin.core.scope.Scope e(android.content.ComponentCallbacks component) {
        return lookup.MapFactory.e(component);
    }
}
