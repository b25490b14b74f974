// Alias: the shrunk code's name for pb.Intrinsics.
package checks;

public final class Params extends pb.Intrinsics {
    private Params() {}
}
