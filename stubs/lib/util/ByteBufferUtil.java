// Stands in for com.bumptech.glide.util.ByteBufferUtil under the shrunk member name toByteBuffer (= fromStream).
package util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static ByteBuffer toByteBuffer(InputStream stream) throws IOException {
        return com.bumptech.glide.util.ByteBufferUtil.fromStream(stream);
    }
}
