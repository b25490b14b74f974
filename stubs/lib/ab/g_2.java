// Stands in for kotlin.Pair under its shrunk name; holds the real Pair that bb.x_2 hands to MapsKt.
package ab;

import kotlin.Pair;

public class g_2 {
    public final Pair pair;

    public g_2(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
