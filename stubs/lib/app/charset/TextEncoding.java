// Alias: the shrunk code's name for vb.Charsets (kotlin.text.Charsets).
package app.charset;

public final class TextEncoding extends vb.Charsets {
    private TextEncoding() {}
}
