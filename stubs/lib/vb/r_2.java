// Alias: the shrunk code's name for vb.StringsKt (kotlin.text.StringsKt).
package vb;

public final class r_2 extends vb.StringsKt {
    private r_2() {}
}
