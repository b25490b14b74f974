// Alias: the shrunk code's name for vb.Charsets (kotlin.text.Charsets).
package vb;

public final class a_2 extends vb.Charsets {
    private a_2() {}
}
