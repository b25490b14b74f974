package app.connection;

import binder.BaseBinder;

// Base class for a service binder the caller implements.
public abstract class AbstractServiceStub extends BaseBinder implements ServiceInterface {
    public static final int DEFAULT_VALUE;

    static {
        // Assigned in the static block, so the field is set when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    protected AbstractServiceStub() {
        // Passes null and 0 to BaseBinder; subclasses add nothing through this constructor.
        super(null, 0);
    }
}
