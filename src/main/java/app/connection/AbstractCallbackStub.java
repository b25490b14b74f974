/*
 * Abstract base that joins BaseBinder and ServiceCallback; subclasses supply the callback
 * behaviour.
 */
package app.connection;

import binder.BaseBinder;

// Base callback binder implementation.
public abstract class AbstractCallbackStub extends BaseBinder implements ServiceCallback {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractCallbackStub() {
        super(null, 0);
    }
}
