// The app's name for androidx.collection.LongSparseArray, read through its internal values/garbage fields (a small copy).
package collection;

import java.util.Arrays;

public class LongKeyArray {

    public long[] keys = new long[10];

    public Object[] values = new Object[10];

    public int size;

    public boolean garbage;

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Compacts whenever marked; androidx reuses a DELETED slot and compacts only when full.
        if (garbage) {
            gc();
            i = Arrays.binarySearch(keys, 0, size, key);
        }
        i = ~i;
        if (size >= keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    /** Drops the slots marked DELETED. */
    private void gc() {
        int o = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Markers.DELETED) {
                keys[o] = keys[i];
                values[o] = values[i];
                o++;
            }
        }
        for (int i = o; i < size; i++) {
            values[i] = null;
        }
        size = o;
        garbage = false;
    }
}
