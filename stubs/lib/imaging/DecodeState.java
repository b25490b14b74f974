// Stands in for Glide's ExceptionPassthroughInputStream: keeps the read error so the decoder can rethrow it.
package imaging;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Errors from skip and available are not kept, unlike Glide's class.
 */
public class DecodeState extends FilterInputStream {
    public IOException exception;

    public DecodeState(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return super.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
