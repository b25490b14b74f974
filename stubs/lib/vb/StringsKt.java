// Stands in for kotlin.text.StringsKt, also under its shrunk member names (U = lastIndexOf$default, K = contains, F = startsWith).
package vb;

public class StringsKt {
    protected StringsKt() {}

    // mask bit 2: startIndex left at its default, the last index; ignoreCase is always the default false.
    public static int U(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = kotlin.text.StringsKt.getLastIndex(text);
        }
        return kotlin.text.StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    public static boolean K(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean F(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return F(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
