/*
 * Lets Glide decode animated WebP, and from Android 12 also animated AVIF, through the platform
 * ImageDecoder. type selects the input: 0 means a ByteBuffer and any other value an InputStream.
 * handles reads the header using the downsampler's parser list and array pool. decode wraps the
 * data as an ImageDecoder source and passes it with the requested size to
 * Downsampler.decodeResource.
 */
package app.decode;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import app.core.Downsampler;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import load.Options;
import load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.ByteBufferUtil;

public final class AnimatedImageDecoder implements ResourceDecoder {
    public final int type;
    public final Downsampler downsampler;

    public AnimatedImageDecoder(Downsampler downsampler, int type) {
        this.type = type;
        this.downsampler = downsampler;
    }

    @Override // load.ResourceDecoder
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ImageHeaderParser.ImageType bufferType = ImageHeaderParserUtils.getType((ArrayList) this.downsampler.pool, byteBuffer);
                // && binds tighter than ||, so animated WebP is accepted on any release and
                // animated AVIF only when SDK_INT is at least S.
                return bufferType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && bufferType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
            default:
                InputStream inputStream = (InputStream) obj;
                Downsampler downsampler = this.downsampler;
                // The stream overload also takes the array pool for buffering the header it reads;
                // the ByteBuffer path needs only the parsers.
                ImageHeaderParser.ImageType streamType = ImageHeaderParserUtils.getType((ArrayList) downsampler.pool, inputStream, (ArrayPool) downsampler.arrayPool);
                return streamType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && streamType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }
    }

    @Override // load.ResourceDecoder
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        switch (type) {
            case 0:
                return Downsampler.decodeResource(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The whole stream is read into a ByteBuffer before a source is made, so the full
                // encoded animation is held in memory during decoding.
                return Downsampler.decodeResource(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), width, height, options);
        }
    }
}
