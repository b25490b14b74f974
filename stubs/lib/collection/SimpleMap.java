// The app's name for androidx.collection.SimpleArrayMap: alias of the real class.
package collection;

public class SimpleMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {

    public SimpleMap() {
    }

    public SimpleMap(int capacity) {
        super(capacity);
    }

    /** The shrunk name of indexOfKey (RecyclerView's ViewInfoStore in app.core.Bridge). */
    public int indexOf(Object key) {
        return indexOfKey(key);
    }
}
