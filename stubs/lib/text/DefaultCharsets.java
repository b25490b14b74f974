// Alias: the shrunk code's name for vb.Charsets (kotlin.text.Charsets).
package text;

public final class DefaultCharsets extends vb.Charsets {
    private DefaultCharsets() {}
}
