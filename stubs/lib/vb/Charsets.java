// Stands in for kotlin.text.Charsets, also under its shrunk field names (a, DEFAULT = UTF_8).
package vb;

import java.nio.charset.Charset;

public class Charsets {
    protected Charsets() {}

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset a = UTF_8;
    public static final Charset DEFAULT = UTF_8;
}
