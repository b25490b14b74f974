// The app's name for androidx.collection.ArrayMap: alias of the real class.
package collection;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
