// Stands in for kotlin.jvm.internal.Reflection under its shrunk member names (a, classOf = getOrCreateKotlinClass).
package pb;

import kotlin.jvm.internal.ClassReference;

public class Reflection {
    protected Reflection() {}

    public static ClassReference a(Class<?> jClass) {
        return new ClassReference(jClass);
    }

    public static ClassReference classOf(Class<?> jClass) {
        return a(jClass);
    }
}
