// Stands in for androidx.collection's DELETED sentinel of the sparse arrays.
package collection;

public final class Markers {

    public static final Object DELETED = new Object();

    private Markers() {
    }
}
