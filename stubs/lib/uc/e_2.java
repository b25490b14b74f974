// Stands in for okhttp3.internal.Util.readBomAsCharset under its shrunk name: hands on to it.
package uc;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;
import okio.BufferedSource;

public final class e_2 {
    private e_2() {}

    public static Charset f(BufferedSource source, Charset fallback) throws IOException {
        return Util.readBomAsCharset(source, fallback);
    }
}
