package app.alnolix;

import android.content.Context;

import app.profile.ServerProfile;

import java.lang.reflect.Method;

/**
 * Finds the DNSTT (SSH_ALNOLIX) classes by name, so the mode is offered only in builds that carry
 * them; start and stop are called through the methods found here.
 */
public final class AlnolixReflection {
    /**
     * Static fields initialize top to bottom. These two must come before startMethod and
     * stopMethod, or method() would see a null class and return null.
     */
    public static final Class<?> alnolixServiceClass = find("com.alnolix.AlnolixService");
    public static final Class<?> alnolixCallbackClass = find("com.alnolix.AlnolixCallback");
    /** static start(Context, ServerProfile, AlnolixCallback) */
    public static final Method startMethod = method("start", Context.class, ServerProfile.class, alnolixCallbackClass);
    /** static stop() */
    public static final Method stopMethod = method("stop");

    private AlnolixReflection() {}

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        // Null whenever the service class or any parameter type is missing, so callers only have
        // to test the Method field.
        if (alnolixServiceClass == null) {
            return null;
        }
        for (Class<?> type : types) {
            if (type == null) {
                return null;
            }
        }
        try {
            return alnolixServiceClass.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Stops the DNSTT client if the mode is present; failures are only logged. */
    public static void stop() {
        // A missing mode makes this a no-op.
        if (stopMethod != null) {
            try {
                stopMethod.invoke(null);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }
}
