// Alias: the shrunk code's name for pb.Reflection.
package app.internal;

public final class ClassRefs extends pb.Reflection {
    private ClassRefs() {}
}
