// Alias: the shrunk code's name for vb.StringsKt (kotlin.text.StringsKt).
package app.strings;

public final class LongParser extends vb.StringsKt {
    private LongParser() {}
}
