// Stands in for kotlin.io.ByteStreamsKt under its shrunk name (k = readBytes); hands on to it.
package j2;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class b0_2 {

    private b0_2() {
    }

    /** readBytes */
    public static byte[] k(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }
}
