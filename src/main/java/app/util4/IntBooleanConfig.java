/*
 * A Pool built from an int key and a boolean value, adding nothing to Pool.
 */
package app.util4;

import app.core.Pool;

public final class IntBooleanConfig extends Pool {

    public IntBooleanConfig(int key, boolean value) {
        super(key, value);
    }
}
