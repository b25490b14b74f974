// Stands in for okio.ByteString as the frame logger uses it (length, render = hex).
package buffers;

import okio.ByteString;

public final class ByteBlock {
    public final ByteString bytes;

    public ByteBlock(ByteString bytes) {
        this.bytes = bytes;
    }

    public int length() {
        return bytes.size();
    }

    public String render() {
        return bytes.hex();
    }
}
