// The app's second name for androidx.collection.ArrayMap: alias of collection.ArrayMap.
package collection;

public class DataMap<K, V> extends ArrayMap<K, V> {

    public DataMap() {
    }

    public DataMap(int capacity) {
        super(capacity);
    }
}
