// The app's name for androidx.collection.ArraySet (final there): a set backed by the same small-set collection.
package collection;

import java.util.AbstractSet;
import java.util.Iterator;

import androidx.collection.ArraySet;

public class SmallSet<E> extends AbstractSet<E> {

    private final ArraySet<E> set;

    public SmallSet(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E e) {
        return set.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
