// Alias: the shrunk code's name for vb.StringsKt (kotlin.text.StringsKt).
package text;

public final class StringMatching extends vb.StringsKt {
    private StringMatching() {}
}
