// Alias: the shrunk code's name for ab.q_2 (kotlin.Unit).
package core;

public final class VoidResult extends ab.q_2 {
    private VoidResult() {}
}
