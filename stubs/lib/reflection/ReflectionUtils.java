// Stands in for Gson's internal.reflect.ReflectionHelper (describe = constructorToString, hint = troubleshooting suffix).
package reflection;

import java.lang.reflect.Constructor;

import com.google.gson.internal.TroubleshootingGuide;
import com.google.gson.internal.reflect.ReflectionHelper;

import workstate.Accessor;

public final class ReflectionUtils {
    private ReflectionUtils() {}

    public static final Accessor HELPER = new Accessor();

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }

    public static String hint(Exception e) {
        // InaccessibleObjectException exists from Java 9 on, so it is matched by name.
        if (e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            String message = e.getMessage();
            String id = message != null && message.contains("to module com.google.gson")
                    ? "reflection-inaccessible-to-module-gson" : "reflection-inaccessible";
            return "\nSee " + TroubleshootingGuide.createUrl(id);
        }
        return "";
    }
}
