// Stands in for Gson's ConstructorConstructor enum-collection creators (kind 0: EnumSet, 1: EnumMap).
package jsonbind;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class EnumCreator implements ObjectConstructor {
    private final Type type;
    private final int kind;

    public EnumCreator(Type type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        String what = kind == 0 ? "EnumSet" : "EnumMap";
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return kind == 0 ? EnumSet.noneOf((Class) elementType) : new EnumMap((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid " + what + " type: " + type);
    }
}
