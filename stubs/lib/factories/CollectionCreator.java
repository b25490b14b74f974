// Stands in for Gson's ConstructorConstructor default collection and map creators, selected by kind.
package factories;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.internal.LinkedTreeMap;
import jsonbind.InstanceMaker;

public final class CollectionCreator implements InstanceMaker {
    private final int kind;

    public CollectionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 5:
                return new LinkedHashMap();
            case 6:
                return new TreeMap();
            case 7:
                return new ConcurrentHashMap();
            case 8:
                return new ConcurrentSkipListMap();
            case 9:
                return new ArrayList();
            case 10:
                return new LinkedHashSet();
            case 11:
                return new TreeSet();
            case 12:
                return new ArrayDeque();
            case 13:
                return new LinkedTreeMap();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
