// Stands in for Glide's RecyclableBufferedInputStream state (buf, marklimit), private in the real class (type only).
package decode;

public class Resource {
    public volatile byte[] buffer;
    public int limit;

    public Resource(byte[] buffer) {
        this.buffer = buffer;
    }
}
