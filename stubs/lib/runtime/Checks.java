// Alias: the shrunk code's name for pb.Intrinsics.
package runtime;

public final class Checks extends pb.Intrinsics {
    private Checks() {}
}
