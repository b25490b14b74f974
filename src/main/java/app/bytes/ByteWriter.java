package app.bytes;

import java.io.UnsupportedEncodingException;

public final class ByteWriter {

    public byte[] buffer;
    public int size;

    public ByteWriter() {
        this.buffer = new byte[256];
        this.size = 0;
    }

    public void writeByte(int value) {
        int size = this.size;
        byte[] buffer = this.buffer;
        // Grows to size + 32, so each growth adds little and frequent writes copy often.
        if (size + 1 > buffer.length) {
            byte[] grow = new byte[size + 32];
            System.arraycopy(buffer, 0, grow, 0, buffer.length);
            this.buffer = grow;
        }
        this.buffer[this.size] = (byte) value;
        this.size++;
    }

    public void writeInt(int value) {
        int size = this.size;
        byte[] buffer = this.buffer;
        if (size + 4 > buffer.length) {
            byte[] grow = new byte[size + 32];
            System.arraycopy(buffer, 0, grow, 0, buffer.length);
            this.buffer = grow;
        }
        byte[] target = this.buffer;
        int offset = this.size;
        // Big-endian, e.g. 0x01020304 writes bytes 01 02 03 04.
        target[offset] = (byte) (value >> 24);
        target[offset + 1] = (byte) (value >> 16);
        target[offset + 2] = (byte) (value >> 8);
        target[offset + 3] = (byte) value;
        this.size += 4;
    }

    public void writeBytes(int size, byte[] bytes) {
        int projected = this.size + size;
        byte[] buffer = this.buffer;
        if (projected > buffer.length) {
            // Old length plus size plus 32 always covers projected, since this.size never exceeds
            // the old length.
            byte[] grow = new byte[buffer.length + size + 32];
            System.arraycopy(buffer, 0, grow, 0, buffer.length);
            this.buffer = grow;
        }
        System.arraycopy(bytes, 0, this.buffer, this.size, size);
        this.size += size;
    }

    public void writeString(String value) {
        byte[] bytes;
        try {
            // Characters outside ISO-8859-1 become the charset's replacement byte, one byte per
            // character.
            bytes = value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            bytes = value.getBytes();
        }
        // The four-byte length prefix counts bytes, not characters.
        writeInt(bytes.length);
        writeBytes(bytes.length, bytes);
    }

    public void writeStrings(String[] values) {
        // Values are joined with ','; an empty array writes just a zero length.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                buffer.append(',');
            }
            buffer.append(values[i]);
        }
        writeString(buffer.toString());
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[this.size];
        System.arraycopy(this.buffer, 0, bytes, 0, this.size);
        return bytes;
    }

    // Leaves the buffer unallocated.
    public ByteWriter(int capacity) {}
}
