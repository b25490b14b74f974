// Stands in for okio.Buffer as the frame logger uses it (size, snapshots as readAll/readPrefix, append).
package buffers;

import okio.Buffer;

public final class DataBuffer {
    public final Buffer buffer;
    /**
     * Stale after direct buffer writes, unlike okio's.
     */
    public long size;

    public DataBuffer() {
        this(new Buffer());
    }

    public DataBuffer(Buffer buffer) {
        this.buffer = buffer;
        this.size = buffer.size();
    }

    public ByteBlock readAll() {
        return new ByteBlock(buffer.snapshot());
    }

    public ByteBlock readPrefix(int byteCount) {
        return new ByteBlock(buffer.snapshot(byteCount));
    }

    public void append(ByteBlock block) {
        buffer.write(block.bytes);
        size = buffer.size();
    }
}
