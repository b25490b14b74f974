// Stands in for com.bumptech.glide.load.ImageHeaderParserUtils under the shrunk package; hands on to the real one.
package header;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageHeaderParserUtils {
    private ImageHeaderParserUtils() {
    }

    public static ImageHeaderParser.ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, buffer);
    }

    public static ImageHeaderParser.ImageType getType(List parsers, InputStream stream, ArrayPool arrayPool) throws IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, stream, arrayPool);
    }
}
