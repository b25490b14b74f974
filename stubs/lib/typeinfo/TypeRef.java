// Alias: the shrunk code's name for com.google.gson.reflect.TypeToken.
package typeinfo;

public class TypeRef<T> extends com.google.gson.reflect.TypeToken<T> {
    protected TypeRef() {}
}
