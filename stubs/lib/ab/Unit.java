// Alias: the shrunk code's name for ab.q_2 (kotlin.Unit).
package ab;

public final class Unit extends q_2 {
    private Unit() {}
}
