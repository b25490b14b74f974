// Stands in for Gson's ConstructorConstructor creators that fail with a prepared message (all kinds).
package jsonbind;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class FailingCreator implements ObjectConstructor {
    private final String message;
    private final int kind;

    public FailingCreator(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
