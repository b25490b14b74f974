// Alias: the shrunk code's name for vb.StringsKt (kotlin.text.StringsKt).
package vb;

public final class k_2 extends vb.StringsKt {
    private k_2() {}
}
