// Alias: the shrunk code's name for pb.Intrinsics.
package pb;

public final class j_2 extends pb.Intrinsics {
    private j_2() {}
}
