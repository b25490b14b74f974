// Stands in for kotlin.collections.builders.MapBuilder (internal in kotlin-stdlib, members private): the entry slots its iterators walk and remove from.
package cb;

public class MapBuilder {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    /** presenceArray: per slot, the hash index + 1 of a live entry, negative once removed. */
    public int[] n = new int[8];
    /** length: slots used so far (live or removed). */
    public int q;
    /** modCount. */
    public int s;
    public int size;
    public boolean readOnly;

    /** checkIsMutable */
    public void c() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** removeKeyAt */
    public void l(int index) {
        // Clears no hash slot, unlike kotlin's removeKeyAt.
        keys[index] = null;
        values[index] = null;
        n[index] = -1;
        size--;
        s++;
    }
}
