// Alias: the shrunk code's name for pb.Intrinsics.
package checks;

public final class NullChecks extends pb.Intrinsics {
    private NullChecks() {}
}
