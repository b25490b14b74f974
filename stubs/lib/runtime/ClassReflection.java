// Alias: the shrunk code's name for pb.Reflection.
package runtime;

public final class ClassReflection extends pb.Reflection {
    private ClassReflection() {}
}
