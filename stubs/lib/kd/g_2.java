// Stands in for okio.BufferedSource under its shrunk names (BackgroundTask kind 5): hands on to the real source.
package kd;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

public final class g_2 {
    public final BufferedSource source;

    public g_2(BufferedSource source) {
        this.source = source;
    }

    /** readString(charset) */
    public String C(Charset charset) throws IOException {
        return source.readString(charset);
    }

    public void close() throws IOException {
        source.close();
    }
}
