// Alias: the shrunk code's name for bb.t_2 (kotlin.collections.EmptyMap).
package bb;

public final class u_2 extends t_2 {
    private u_2() {}
}
