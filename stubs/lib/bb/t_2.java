// Stands in for kotlin.collections.EmptyMap under its shrunk field name l (= INSTANCE).
package bb;

import java.util.Map;

import kotlin.collections.MapsKt;

public class t_2 {
    protected t_2() {}

    public static final Map l = MapsKt.emptyMap();
}
