/*
 * A base matcher whose toString returns the name given to its constructor.
 */
package app.util4;

import app.auth.DeviceUtils;

public abstract class NamedMatcher extends DeviceUtils {
    public final String name;

    public NamedMatcher(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
