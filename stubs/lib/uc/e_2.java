// Stands in for okhttp3.internal.Util.readBomAsCharset under its shrunk name: hands on to it.
package uc;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

public final class e_2 {
    private e_2() {}

    public static Charset f(kd.g_2 source, Charset fallback) throws IOException {
        return Util.readBomAsCharset(source.source, fallback);
    }
}
