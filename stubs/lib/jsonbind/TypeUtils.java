// Stands in for Gson's $Gson$Types.getRawType (rawType) and the filter lookup whose result the shrunk caller drops (applyFilters).
package jsonbind;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import com.google.gson.internal.GsonTypes;

public final class TypeUtils {
    private TypeUtils() {}

    public static Class<?> rawType(Type type) {
        return GsonTypes.getRawType(type);
    }

    // The caller ignores the filter result, so what is left of the lookup is its null check.
    public static void applyFilters(List filters) {
        Objects.requireNonNull(filters);
    }
}
