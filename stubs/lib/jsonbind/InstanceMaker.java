// Alias: the shrunk code's name for com.google.gson.internal.ObjectConstructor.
package jsonbind;

public interface InstanceMaker extends com.google.gson.internal.ObjectConstructor {
}
