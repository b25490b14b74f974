// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its shrunk name.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionHelper {
    private CollectionHelper() {}

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
