// Alias: the shrunk code's name for pb.Reflection.
package pb;

public final class r_2 extends pb.Reflection {
    private r_2() {}
}
