// Alias: the shrunk code's name for pb.Intrinsics.
package app.internal;

public final class Checks extends pb.Intrinsics {
    private Checks() {}
}
